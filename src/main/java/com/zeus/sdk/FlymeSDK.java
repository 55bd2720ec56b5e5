/*
 * Single-instance bridge between AresSDK and MzGameCenterPlatform for initialization and in-app
 * payment. initSDK reads the app id, key and secret from SDKParams, then initializes the platform
 * and registers activity callbacks. It reports the outcome through AresSDK.onResult. pay builds a
 * signed payment bundle, stores the order id, product id and callback JSON in fields, and starts
 * the platform payment. The shared mzPayListener later reads those fields to report the result and
 * log analytics events.
 */
package com.zeus.sdk;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;
import com.meizu.gamesdk.utils.MD5Utils;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.param.SDKParams;
import com.zeus.sdk.tools.InnerTools;
import com.zeus.sdk.tools.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class FlymeSDK {

  private static final String TAG = FlymeSDK.class.getName();

  private static final int ARES_SDK_VERSION = 20311;

  private static FlymeSDK sInstance;

  private String mAppID;

  private String mAppKey;

  private String mAppSecret;

  private String mJson;

  private String mOrderId;

  private String mProductId;

  private FlymeSDK() {
  }

  /**
   * Created on the first call and reused afterwards.
   */
  public static FlymeSDK getInstance() {
    if (sInstance == null) {
      sInstance = new FlymeSDK();
    }
    return sInstance;
  }

  /**
   * Parameters must be parsed before the private initSDK, which uses mAppID and mAppKey.
   */
  public void initSDK(Application application, SDKParams sdkParams) {
    LogUtils.i(TAG, "init MeizuSingleSDK. version >> v2.2.0");
    InnerTools.checkSdkVersion(ARES_SDK_VERSION);
    parseSDKParams(sdkParams);
    initSDK(application);
  }

  private void parseSDKParams(SDKParams sdkParams) {
    mAppID = sdkParams.getString("Flyme_AppID");
    mAppKey = sdkParams.getString("Flyme_AppKey");
    mAppSecret = sdkParams.getString("Flyme_AppSecret");
  }

  /**
   * Any exception from platform init or callback registration is reported as result code 2 with
   * its message, instead of code 1.
   */
  private void initSDK(Application application) {
    try {
      // 初始化应用
      MzGameCenterPlatform.init(application, mAppID, mAppKey);
      // 注册 Activity 回调
      AresSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
        @Override
        public void onCreate() {
          if(AresSDK.getInstance().getContext() != null) {
            MzGameCenterPlatform.onActivityCreate(AresSDK.getInstance().getContext());
          }
        }

        @Override
        public void onResume() {
          // Each resume asks the platform to confirm pending orders. Those results go to
          // mzPayListener and are reported with whatever order fields the last pay call stored.
          if(AresSDK.getInstance().getContext() != null) {
            MzGameCenterPlatform.orderQueryConfirm(AresSDK.getInstance().getContext(), mzPayListener);
          }
        }
      });
      AresSDK.getInstance().onResult(1, "Init success");
    } catch (Exception e) {
      AresSDK.getInstance().onResult(2, e.getMessage());
      LogUtils.e(TAG, "Exception", e);
    }
  }

  /**
   * The signature is built from the same values that go into the bundle, so each fallback below
   * applies to both.
   */
  private Bundle generatePayInfo(PayParams payParams) {
    String extraMessage = payParams.getExtraMessage();
    if (extraMessage == null) {
      extraMessage = "";
    }

    // Total price is price times quantity, turned into a string. For example, price 6 and buyNum 3
    // give 18.
    String amount = String.valueOf(payParams.getPrice() * payParams.getBuyNum());
    String orderId = payParams.getOrderID();
    String productId = payParams.getProductId();
    String productSubject = payParams.getProductName();
    String productBody = payParams.getProductDesc();
    // An empty or null description falls back to the product name, in both the signature and the
    // bundle.
    if (TextUtils.isEmpty(productBody)) {
      productBody = payParams.getProductName();
    }

    int payType = 0;
    // Read once, so the signed create_time and the bundle's createTime carry the same value.
    long createTime = System.currentTimeMillis();

    StringBuilder stringBuilder = new StringBuilder();
    // Keys are joined with ampersands in alphabetical order, and the app secret is appended after
    // a colon. Changing a key, its order or its value changes the signature.
    stringBuilder.append("app_id=").append(mAppID)
      .append("&").append("cp_order_id=").append(orderId)
      .append("&").append("create_time=").append(createTime)
      .append("&").append("pay_type=").append(payType)
      .append("&").append("product_body=").append(productBody)
      .append("&").append("product_id=").append(productId)
      .append("&").append("product_subject=").append(productSubject)
      .append("&").append("total_price=").append(amount)
      .append("&").append("user_info=").append(extraMessage)
      .append(":").append(mAppSecret);

    String sign = MD5Utils.sign(stringBuilder.toString());
    String signType = "md5";

    Bundle payInfo = new Bundle();
    payInfo.putString("orderAppid", mAppID);
    payInfo.putString("cpInfo", extraMessage);
    payInfo.putString("amount", amount);
    payInfo.putString("orderId", orderId);
    payInfo.putString("productBody", productBody);
    payInfo.putString("productId", productId);
    payInfo.putString("productSubject", productSubject);
    payInfo.putInt("payType", payType);

    payInfo.putString("sign", sign);
    payInfo.putString("signType", signType);
    payInfo.putBoolean("dis_sms", true);
    payInfo.putLong("createTime", createTime);
    payInfo.putInt("payChannel", 0);

    return payInfo;
  }

  /**
   * Shared by pay and the resume order query. Code 0 is reported as 10 and code 2 as 33; any other
   * code is reported as 11 with the platform's message.
   */
  private MzPayListener mzPayListener = new MzPayListener() {
    @Override
    public void onPayResult(int code, Bundle bundle, String result) {
      switch (code) {
        case 0:
          // If no callback JSON is stored, for example when a result arrives before any pay call,
          // an empty string is sent instead of null.
          AresSDK.getInstance().onResult(10,
            mJson == null ? "" : mJson);
          break;
        case 2:
          AresSDK.getInstance().onResult(33, "pay cannel");
          break;
        default:
          AresSDK.getInstance().onResult(11, result);
          break;
      }
      // Logged for every code, with success meaning code 0 only.
      logPayResultEvent(mOrderId, mProductId, code == 0, code, result);
    }
  };

  /**
   * The fields are set before singlePay starts, so the listener sees this call's order. A later
   * pay call overwrites them.
   */
  public void pay(PayParams payParams) {
    Bundle payInfo = generatePayInfo(payParams);
    mJson = InnerTools.getCallbackParams(payParams);
    mOrderId = payParams.getOrderID();
    mProductId = payParams.getProductId();
    logChannelPayEvent(payParams.getOrderID(), payParams.getProductId(), JSON.toJSONString(payParams));
    MzGameCenterPlatform.singlePay(AresSDK.getInstance().getContext(), payInfo, mzPayListener);
  }

  private static void logPayResultEvent(String payorderid, String productid, boolean result, int code, String errorMsg) {
    //Analysis回调结果
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("errorMsg", errorMsg);
    jsonObject.put("orderId", payorderid);
    jsonObject.put("productId", productid);
    payResultEvent("paychannelresult", payorderid, productid, result, code, jsonObject.toString());
  }

  public static void logChannelPayEvent(String payorderid, String productid, String planstr) {
    Map<String, String> mapResult = new HashMap<String, String>();
    mapResult.put("orderId", payorderid);
    mapResult.put("productId", productid);
    mapResult.put("channelContent", planstr);
    InnerTools.logPayEvent("paychannelcheckout", mapResult);
  }

  public static void payResultEvent(String event, String payorderid, String productid, boolean result, int code, String planstr) {
    Map<String, String> mapResult = new HashMap<String, String>();
    mapResult.put("orderId", payorderid);
    mapResult.put("productId", productid);
    mapResult.put("result", result + "");
    // channelContent combines the code with the JSON details through InnerTools.buildSimpleResult.
    mapResult.put("channelContent", InnerTools.buildSimpleResult(code, planstr));
    InnerTools.logPayEvent(event, mapResult);
  }

}
