// Stand-in for the Ares ad service: told what each ad does, with its placement.
package com.zeus.sdk.ad.base;

public interface IAdCallbackListener {

  void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType);
}
