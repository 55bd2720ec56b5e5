// Stand-in for the Ares SDK core: the game's listener for the SDK's results.
package com.zeus.sdk.base;

import com.zeus.sdk.param.AresToken;

public interface AresInitListener {

  void onInitResult(int code, String msg);

  void onLoginResult(int code, AresToken token);

  void onPayResult(int code, String msg);

  void onSwitchAccount(AresToken token);

  void onLogout();
}
