// Plain stand-in for the QQ open SDK (com.tencent.tauth), whose sign-in needs the QQ app and Tencent's servers:
// the members this project calls.
package com.tencent.tauth;

/** Hears how a QQ request ended. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
