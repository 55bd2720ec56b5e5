// Stand-in for the Ares ad service: no ad network. A video is ready for every placement and plays
// through at once; an interstitial is a dialog and a banner a view, each showing "AD <placement>".
package com.zeus.sdk.ad;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.tools.LogUtils;

public class AresAdSdk {

  private static final String TAG = AresAdSdk.class.getName();

  private static AresAdSdk sInstance;

  private IAdCallbackListener mCallbackListener;

  private View mBanner;

  private AresAdSdk() {
  }

  public static AresAdSdk getInstance() {
    if (sInstance == null) {
      sInstance = new AresAdSdk();
    }
    return sInstance;
  }

  public void init(Activity activity, IAdListener listener) {
    listener.onInitResult(0, "init success");
  }

  public void setAdCallbackListener(IAdCallbackListener listener) {
    mCallbackListener = listener;
  }

  private void report(AdType adType, AdCallbackType callbackType, String placement) {
    LogUtils.d(TAG, adType + " " + callbackType + " " + placement);
    if (mCallbackListener != null) {
      mCallbackListener.onAdCallback(adType, callbackType, placement);
    }
  }

  public AdType hasAwardAd(String placement) {
    return AdType.VIDEO;
  }

  public void showVideo(Activity activity, String placement, boolean award) {
    report(AdType.VIDEO, AdCallbackType.PLAY_FINISH, placement);
  }

  public void showInterstitial(Activity activity, String placement) {
    showInterstitial(activity, placement, false);
  }

  public void showInterstitial(Activity activity, final String placement, boolean award) {
    final Dialog dialog = new Dialog(activity);
    Button ad = new Button(activity);
    ad.setText("AD " + placement);
    ad.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        report(AdType.INTERSTITIAL, AdCallbackType.CLICK_AD, placement);
        dialog.dismiss();
      }
    });
    dialog.setContentView(ad);
    dialog.show();
  }

  public void showBanner(Activity activity, int gravity, String placement) {
    closeAd(AdType.BANNER);
    TextView banner = new TextView(activity);
    banner.setText("AD " + placement);
    activity.addContentView(banner, new FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
    mBanner = banner;
  }

  public void closeAd(AdType adType) {
    if (adType == AdType.BANNER && mBanner != null) {
      ((ViewGroup) mBanner.getParent()).removeView(mBanner);
      mBanner = null;
    }
  }
}
