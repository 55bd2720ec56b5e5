// Stand-in for the Ares SDK core's platform: starts the channel's user plug-in and hands orders,
// exits and restores to the channel.
package com.zeus.sdk.base;

import android.app.Activity;

import com.zeus.sdk.AresSDK;
import com.zeus.sdk.AresUserAdapter;
import com.zeus.sdk.FlymeSDK;
import com.zeus.sdk.FlymeUser;
import com.zeus.sdk.param.PayParams;

import java.util.ArrayList;
import java.util.List;

public class AresPlatform {

  private static AresPlatform sInstance;

  private AresUserAdapter mUser;

  /** Product ids of paid orders not yet delivered to the game; none unless a test adds one. */
  private final List<String> mUndelivered = new ArrayList<>();

  private AresPlatform() {
  }

  public static AresPlatform getInstance() {
    if (sInstance == null) {
      sInstance = new AresPlatform();
    }
    return sInstance;
  }

  public void init(Activity activity, AresInitListener listener) {
    AresSDK.getInstance().setContext(activity, listener);
    mUser = new FlymeUser(activity);
  }

  public void pay(Activity activity, PayParams payParams) {
    FlymeSDK.getInstance().pay(payParams);
  }

  /** A channel that supports "exit" shows its own exit screen; the others leave it to the game. */
  public void exitSDK(AresExitListener listener) {
    if (!mUser.isSupportMethod("exit")) {
      listener.onGameExit();
    }
  }

  public void checkPay(AresPayListener listener) {
    List<String> undelivered = new ArrayList<>(mUndelivered);
    mUndelivered.clear();
    for (String productId : undelivered) {
      listener.onResult(10, productId);
    }
  }

  /** For tests only: a paid order that the game has not received yet. */
  public void addUndeliveredOrder(String productId) {
    mUndelivered.add(productId);
  }
}
