// Stand-in for the Flyme store SDK's start in the Application.
package com.meizu.gamesdk.offline.core;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

public class MzPluginConfig {

  private static final String TAG = "MzPluginConfig";

  public static void attachBaseContext(Context context) {
    Log.i(TAG, "attachBaseContext " + context);
  }

  public static void onCreate() {
    Log.i(TAG, "onCreate");
  }

  public static void onConfigurationChanged(Configuration newConfig) {
    Log.i(TAG, "onConfigurationChanged " + newConfig);
  }
}
