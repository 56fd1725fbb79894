/*
 * Wraps the platform AlertDialog.Builder. builder() must be called first, because every setter
 * uses the builder field and throws NullPointerException until it is set. Buttons are added with
 * null platform listeners, and the View listeners are attached in show() once the dialog exists,
 * because getButton only returns a button after the dialog has been shown.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A message dialog built in a chain: builder(), then title, message, buttons, show(). A button
 * closes the dialog and calls its listener.
 */
public class AlertDialog {

    private final Context context;
    private android.app.AlertDialog.Builder builder;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        builder = new android.app.AlertDialog.Builder(context);
        return this;
    }

    public AlertDialog setTitle(int resId) {
        builder.setTitle(resId);
        return this;
    }

    public AlertDialog setMsg(int resId) {
        builder.setMessage(resId);
        return this;
    }

    public AlertDialog setPositiveButton(int resId, View.OnClickListener listener) {
        // With a null listener the platform still closes the dialog when the button is tapped; the
        // wrapper's own listener is attached later, in show().
        builder.setPositiveButton(resId, null);
        positiveListener = listener;
        return this;
    }

    public AlertDialog setNegativeButton(int resId, View.OnClickListener listener) {
        builder.setNegativeButton(resId, null);
        negativeListener = listener;
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /**
     * Each call creates and shows a new dialog from the same builder.
     */
    public void show() {
        android.app.AlertDialog dialog = builder.show();
        listen(dialog, DialogInterface.BUTTON_POSITIVE, positiveListener);
        listen(dialog, DialogInterface.BUTTON_NEGATIVE, negativeListener);
    }

    /**
     * Replacing a button's click listener removes the platform's automatic dismiss, so the dialog
     * is dismissed here before the listener runs. A null listener leaves the platform default in
     * place, which just closes the dialog.
     */
    private static void listen(final android.app.AlertDialog dialog, int which, final View.OnClickListener listener) {
        if (listener != null) {
            dialog.getButton(which).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onClick(v);
                }
            });
        }
    }
}
