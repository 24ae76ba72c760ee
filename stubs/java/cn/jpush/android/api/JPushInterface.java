// Plain stand-in for JPush (cn.jpush.android.api), which no registry serves and whose push service cannot run
// here: the members this project calls.
package cn.jpush.android.api;

import android.content.Context;

/** Push without a push service: there is no alias to remove. */
public class JPushInterface {
    public static void deleteAlias(Context context, int sequence) {
    }
}
