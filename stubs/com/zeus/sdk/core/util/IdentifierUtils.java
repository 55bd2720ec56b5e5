// Stand-in for the Ares SDK core: the device's identifier.
package com.zeus.sdk.core.util;

import android.content.Context;
import android.provider.Settings;

public class IdentifierUtils {

  public static String getDeviceIdentifier(Context context) {
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }
}
