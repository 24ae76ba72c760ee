// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry serves: the members this project calls.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Told of every request that failed; the app shows the user a message.
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
