// Stand-in for the Ares analytics service: each event is logged under the tag
// "AresAnalyticsAgent" and sent nowhere.
package com.zeus.sdk;

import android.util.Log;

import java.util.Map;

public class AresAnalyticsAgent {

  private static void log(String line) {
    Log.i("AresAnalyticsAgent", line);
  }

  public static void onEvent(String event) {
    log("onEvent " + event);
  }

  public static void onEvent(String event, Map<String, String> map) {
    log("onEvent " + event + " " + map);
  }

  public static void onEventValue(String event, Map<String, String> map, int value) {
    log("onEventValue " + event + " " + map + " " + value);
  }

  public static void bonus(int value, int unitAmount) {
    log("bonus " + value + " " + unitAmount);
  }

  public static void startLevel(String level) {
    log("startLevel " + level);
  }

  public static void finishLevel(String level) {
    log("finishLevel " + level);
  }

  public static void failLevel(String level) {
    log("failLevel " + level);
  }

  public static void onPlayerLevel(int level) {
    log("onPlayerLevel " + level);
  }
}
