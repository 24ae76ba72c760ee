// Plain stand-in for the Tencent IM SDK (com.tencent.imsdk), whose native library cannot load on the JVM:
// the members this project calls.
package com.tencent.imsdk;

/** IM without a server: no one is logged in, so logout succeeds at once. */
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void logout(TIMCallBack callBack) {
        callBack.onSuccess();
    }
}
