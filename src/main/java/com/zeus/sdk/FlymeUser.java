/*
 * Declares which user methods are supported. The list holds one empty name, and isSupportMethod
 * checks a name against it through InnerTools.contain.
 */
package com.zeus.sdk;

import android.app.Activity;

import com.zeus.sdk.tools.InnerTools;

public class FlymeUser extends AresUserAdapter {

  private String[] supportedMethods;

  public FlymeUser(Activity context) {
    supportedMethods = new String[]{""};
  }

  @Override
  public boolean isSupportMethod(String methodName) {
    return InnerTools.contain(supportedMethods, methodName);
  }
}
