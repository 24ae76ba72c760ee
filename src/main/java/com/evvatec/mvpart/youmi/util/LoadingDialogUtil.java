package com.evvatec.mvpart.youmi.util;

import android.content.Context;

import com.android.tu.loadingdialog.LoadingDailog;

/**
 * The one loading dialog of the lists: show puts it up, cancel takes it down.
 */
public class LoadingDialogUtil {
    private static LoadingDailog sDialog;

    public static void show(Context context) {
        cancel();
        sDialog = new LoadingDailog.Builder(context)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        sDialog.show();
    }

    public static void cancel() {
        if (sDialog != null && sDialog.isShowing()) sDialog.dismiss();
        sDialog = null;
    }
}
