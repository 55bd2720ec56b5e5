// Stand-in for the Ares SDK core's sign-in: the token that sign-in keeps, none until one is saved.
package com.zeus.sdk.base.account;

import android.content.Context;

public class TokenManager {

  public static final String PREFS_NAME = "ares_account";

  public static final String KEY_TOKEN = "token";

  public static String getToken(Context context) {
    return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_TOKEN, null);
  }
}
