// Stand-in for the Flyme store SDK: no store behind it. Every order goes unpaid unless a test's own
// call sets it to pay, and no paid order awaits confirmation unless a test's own call adds one.
package com.meizu.gamesdk.offline.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.meizu.gamesdk.model.callback.MzPayListener;

import java.util.ArrayList;
import java.util.List;

public class MzGameCenterPlatform {

  private static final String TAG = "MzGameCenterPlatform";

  /** Paid and cancelled are 0 and 2; this stand-in's unpaid answer is another code. */
  public static final int CODE_UNPAID = 1;

  private static boolean sPays;

  private static final List<Bundle> sUnconfirmed = new ArrayList<>();

  public static void init(Context context, String appId, String appKey) {
    Log.i(TAG, "init appId=" + appId + " appKey=" + appKey);
  }

  public static void onActivityCreate(Context context) {
    Log.i(TAG, "onActivityCreate " + context);
  }

  public static void orderQueryConfirm(Context context, MzPayListener listener) {
    Log.i(TAG, "orderQueryConfirm " + sUnconfirmed.size());
    List<Bundle> orders = new ArrayList<>(sUnconfirmed);
    sUnconfirmed.clear();
    for (Bundle order : orders) {
      listener.onPayResult(0, order, "paid");
    }
  }

  public static void singlePay(Context context, Bundle payInfo, MzPayListener listener) {
    Log.i(TAG, "singlePay productId=" + payInfo.getString("productId") + " amount="
      + payInfo.getString("amount") + " sign=" + payInfo.getString("sign"));
    if (sPays) {
      listener.onPayResult(0, payInfo, "paid");
    } else {
      listener.onPayResult(CODE_UNPAID, payInfo, "unpaid");
    }
  }

  /** For tests only: whether singlePay answers paid. */
  public static void setPays(boolean pays) {
    sPays = pays;
  }

  /** For tests only: a paid order that the game has not confirmed yet. */
  public static void addUnconfirmedOrder(Bundle order) {
    sUnconfirmed.add(order);
  }
}
