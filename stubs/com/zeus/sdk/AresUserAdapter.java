// Stand-in for the Ares SDK core: a channel's user plug-in.
package com.zeus.sdk;

public abstract class AresUserAdapter {

  public abstract boolean isSupportMethod(String methodName);
}
