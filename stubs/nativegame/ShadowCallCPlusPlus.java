// Stand-in for the native game: the C++ side that CallCPlusPlus's natives reach through JNI.
// Robolectric routes each native named here to this shadow (robolectric.properties, shadows=),
// which logs the call under the tag "CallCPlusPlus".
package nativegame;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sdk.gamelg.CallCPlusPlus;

@Implements(CallCPlusPlus.class)
public class ShadowCallCPlusPlus {

  private static void log(String call) {
    Log.i("CallCPlusPlus", call);
  }

  @Implementation
  protected static void watchVideoCallback() {
    log("watchVideoCallback()");
  }

  @Implementation
  protected static void ClickedInterstitialCallback() {
    log("ClickedInterstitialCallback()");
  }

  @Implementation
  protected static void evaluateCallback() {
    log("evaluateCallback()");
  }

  @Implementation
  protected static void showexit() {
    log("showexit()");
  }

  @Implementation
  protected static void PayOkCallBack(int orderId) {
    log("PayOkCallBack(" + orderId + ")");
  }

  @Implementation
  protected static void PayFailedCallBack(int orderId) {
    log("PayFailedCallBack(" + orderId + ")");
  }

  @Implementation
  protected static void PayRedeemCodeOkCallBack(int cardType) {
    log("PayRedeemCodeOkCallBack(" + cardType + ")");
  }

  @Implementation
  protected static void PayRedeemCodeOpenShopCallBack(int orderId, int cardType) {
    log("PayRedeemCodeOpenShopCallBack(" + orderId + "," + cardType + ")");
  }
}
