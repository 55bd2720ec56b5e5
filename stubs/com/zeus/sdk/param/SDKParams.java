// Stand-in for the Ares SDK core: the SDK's settings, the application's manifest meta-data.
package com.zeus.sdk.param;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class SDKParams {

  private final Bundle mMetaData;

  public SDKParams(Context context) {
    Bundle metaData = null;
    try {
      metaData = context.getPackageManager()
        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
    } catch (PackageManager.NameNotFoundException e) {
      // No settings.
    }
    mMetaData = metaData == null ? new Bundle() : metaData;
  }

  /** The value as text, whatever type aapt gave it; null when absent. */
  public String getString(String key) {
    Object value = mMetaData.get(key);
    return value == null ? null : String.valueOf(value);
  }
}
