// Stand-in for the Ares SDK core: the answer of an SDK request.
package com.zeus.sdk;

public interface DataCallback<T> {

  void onSuccess(T data);

  void onFailed(int code, String msg);
}
