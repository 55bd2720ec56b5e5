// Stand-in for the Ares SDK core's log.
package com.zeus.sdk.tools;

import android.util.Log;

public class LogUtils {

  public static void d(String tag, String msg) {
    Log.d(tag, msg);
  }

  public static void i(String tag, String msg) {
    Log.i(tag, msg);
  }

  public static void e(String tag, String msg, Throwable throwable) {
    Log.e(tag, msg, throwable);
  }
}
