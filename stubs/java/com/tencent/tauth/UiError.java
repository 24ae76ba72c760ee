// Plain stand-in for the QQ open SDK (com.tencent.tauth), whose sign-in needs the QQ app and Tencent's servers:
// the members this project calls.
package com.tencent.tauth;

/** A failed QQ request. */
public class UiError {
}
