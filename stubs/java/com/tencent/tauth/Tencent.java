// Plain stand-in for the QQ open SDK (com.tencent.tauth), whose sign-in needs the QQ app and Tencent's servers:
// the members this project calls.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

/**
 * A QQ client without a session: login starts no sign-in, so its listener is not called.
 */
public class Tencent {
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        return 0;
    }
}
