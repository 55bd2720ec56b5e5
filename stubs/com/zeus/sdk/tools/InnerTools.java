// Stand-in for the Ares SDK core's helpers for channel plug-ins.
package com.zeus.sdk.tools;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zeus.sdk.AresAnalyticsAgent;
import com.zeus.sdk.param.PayParams;

import java.util.Arrays;
import java.util.Map;

public class InnerTools {

  private static final String TAG = InnerTools.class.getName();

  /** The SDK version that this stand-in stands for. */
  private static final int SDK_VERSION = 20311;

  public static void checkSdkVersion(int pluginSdkVersion) {
    if (pluginSdkVersion != SDK_VERSION) {
      Log.e(TAG, "plug-in built for SDK " + pluginSdkVersion + ", running on " + SDK_VERSION);
    }
  }

  /** The order as JSON, as the game's init listener reads it back. */
  public static String getCallbackParams(PayParams payParams) {
    return JSON.toJSONString(payParams);
  }

  public static void logPayEvent(String event, Map<String, String> map) {
    AresAnalyticsAgent.onEvent(event, map);
  }

  public static String buildSimpleResult(int code, String msg) {
    JSONObject result = new JSONObject();
    result.put("code", code);
    result.put("msg", msg);
    return result.toString();
  }

  public static boolean contain(String[] array, String value) {
    return Arrays.asList(array).contains(value);
  }
}
