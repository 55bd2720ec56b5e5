// Stand-in for the Ares SDK core: the channel the app is published on, from the SDK's settings.
package com.zeus.sdk.core.util;

import android.content.Context;

import com.zeus.sdk.param.SDKParams;

public class ChannelUtils {

  public static String getChannelId(Context context) {
    return new SDKParams(context).getString("AresSDK_Channel");
  }
}
