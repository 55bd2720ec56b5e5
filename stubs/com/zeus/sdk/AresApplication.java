// Stand-in for the Ares SDK core's Application: the host that hands the app's start to the
// channel plug-in, FlymeApplication.
package com.zeus.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.zeus.sdk.plugin.ifc.ApplicationListenerAdapter;
import com.zeus.sdk.tools.LogUtils;

public class AresApplication extends Application {

  private static final String TAG = AresApplication.class.getName();

  private final ApplicationListenerAdapter mChannel = new FlymeApplication();

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    AresSDK.getInstance().setApplication(this);
    LogUtils.i(TAG, "attachBaseContext: channel onProxyAttachBaseContext");
    mChannel.onProxyAttachBaseContext(base);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    LogUtils.i(TAG, "onCreate: channel onProxyCreate");
    mChannel.onProxyCreate();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    LogUtils.i(TAG, "onConfigurationChanged: channel onProxyConfigurationChanged");
    mChannel.onProxyConfigurationChanged(newConfig);
  }
}
