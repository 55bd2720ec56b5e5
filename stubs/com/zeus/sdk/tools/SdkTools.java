// Stand-in for the Ares SDK core's tools: switches from the SDK's settings, the store page, and
// the redemption server, which this stand-in replaces.
package com.zeus.sdk.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zeus.sdk.AresSDK;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.base.AresAwardCallback;

public class SdkTools {

  public static boolean swichState(String name) {
    return Boolean.parseBoolean(AresSDK.getInstance().getSDKParams().getString(name));
  }

  public static boolean showAdTip(Activity activity) {
    return swichState("showAdTip");
  }

  public static void gotoMarket(AresAwardCallback callback) {
    Activity activity = AresSDK.getInstance().getContext();
    activity.startActivity(new Intent(Intent.ACTION_VIEW,
      Uri.parse("market://details?id=" + activity.getPackageName())));
    callback.onAward("market");
  }

  /** A code names what it grants: a product id, a redeem-card id or open_<shop>_<chapter>. */
  public static void useRedemptionCode(String code, DataCallback<String> callback) {
    if (TextUtils.isEmpty(code)) {
      callback.onFailed(-1, "兑换码不能为空");
    } else {
      callback.onSuccess(code);
    }
  }
}
