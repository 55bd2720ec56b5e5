// Stand-in for the Ares SDK core's configuration, read by its HTTP stack.
package com.zeus.sdk.core;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.zeus.sdk.AresSDK;

import java.util.UUID;

public class SdkConfig {

  public static String getSdkAppId() {
    return AresSDK.getInstance().getSDKParams().getString("AresSDK_AppId");
  }

  /** A random id made on first use and kept. */
  public static String getDeviceUuid() {
    SharedPreferences prefs = AresSDK.getInstance().getApplication()
      .getSharedPreferences("ares_device", Application.MODE_PRIVATE);
    String uuid = prefs.getString("uuid", null);
    if (uuid == null) {
      uuid = UUID.randomUUID().toString();
      prefs.edit().putString("uuid", uuid).apply();
    }
    return uuid;
  }

  public static int getBuildCode() {
    Application application = AresSDK.getInstance().getApplication();
    try {
      return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }
}
