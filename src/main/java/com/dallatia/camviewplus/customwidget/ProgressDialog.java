/*
 * Wraps the platform ProgressDialog under the app's own name and adds nothing beyond its
 * constructor.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

/** The app's busy dialog: a spinner shown while work runs. */
public class ProgressDialog extends android.app.ProgressDialog {

    public ProgressDialog(Context context) {
        super(context);
    }
}
