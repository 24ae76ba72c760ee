/*
 * Builds a confirmation dialog from a title, a message and a listener given at construction, and
 * fills its views when onCreate runs on first show. Cancel dismisses it. Confirm does not, but
 * passes the dialog to the listener to close.
 */
package com.evvatec.mvpart.youmi.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.evvatec.mvpart.youmi.R;

/**
 * Asks the user to confirm: shows a title and a message; cancel closes it, confirm hands it to the
 * listener, which closes it when done.
 */
public class OutToAppDialog extends Dialog {
    private final String title;
    private final String message;
    private final OnConfirmListener listener;

    public OutToAppDialog(Context context, boolean cancelable, String title, String message, OnConfirmListener listener) {
        super(context, R.style.dialog);
        // cancelable decides whether the back key can close the dialog.
        setCancelable(cancelable);
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_out_to_app);
        ((TextView) findViewById(R.id.dialog_title_tv)).setText(title);
        ((TextView) findViewById(R.id.dialog_message_tv)).setText(message);
        findViewById(R.id.dialog_cancel_tv).setOnClickListener(v -> dismiss());
        // Confirm leaves the dialog open; the listener receives it and must dismiss it.
        findViewById(R.id.dialog_confirm_tv).setOnClickListener(v -> listener.OnConfirm(this));
    }

    public interface OnConfirmListener {
        void OnConfirm(Dialog dialog);
    }
}
