/*
 * Application proxy that forwards attach, create and configuration-change events to
 * MzPluginConfig. On create it then starts FlymeSDK with the application and parameters held by
 * AresSDK, after MzPluginConfig.onCreate.
 */
package com.zeus.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.meizu.gamesdk.offline.core.MzPluginConfig;
import com.zeus.sdk.plugin.ifc.ApplicationListenerAdapter;
import com.zeus.sdk.tools.LogUtils;

public class FlymeApplication extends ApplicationListenerAdapter {

  private static final String TAG = FlymeApplication.class.getName();

  @Override
  public void onProxyAttachBaseContext(Context base) {
    // Passes the application from AresSDK rather than the base context given to this callback.
    MzPluginConfig.attachBaseContext(AresSDK.getInstance().getApplication());
  }

  @Override
  public void onProxyCreate() {
    LogUtils.i(TAG, "Application proxy init......");
    MzPluginConfig.onCreate();
    FlymeSDK.getInstance().initSDK(AresSDK.getInstance().getApplication(), AresSDK.getInstance().getSDKParams());
  }

  @Override
  public void onProxyConfigurationChanged(Configuration newConfig) {
    MzPluginConfig.onConfigurationChanged(newConfig);
  }
}
