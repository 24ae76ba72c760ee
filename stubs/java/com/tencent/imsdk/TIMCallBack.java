// Plain stand-in for the Tencent IM SDK (com.tencent.imsdk), whose native library cannot load on the JVM:
// the members this project calls.
package com.tencent.imsdk;

/** Hears how an IM call ended. */
public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
