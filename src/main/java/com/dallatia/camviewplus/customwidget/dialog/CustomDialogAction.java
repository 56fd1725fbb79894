/*
 * Turns one dialog action into a Button that, when tapped, calls its listener with the dialog and
 * the button's position in the row.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.graphics.Color;
import android.widget.Button;

/** One button of a CustomDialog: its icon (0 for none), text, kind and listener. */
public class CustomDialogAction {

    /** The kind of an action that backs out; it is drawn grey. */
    private static final int ACTION_PROP_NEGATIVE = 2;

    public interface ActionListener {
        void onClick(CustomDialog dialog, int which);
    }

    private final int iconRes;
    private final int textRes;
    private final int prop;
    private final ActionListener listener;

    CustomDialogAction(int iconRes, int textRes, int prop, ActionListener listener) {
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.prop = prop;
        this.listener = listener;
    }

    Button build(final CustomDialog dialog, final int which) {
        Button button = new Button(dialog.getContext());
        button.setText(textRes);
        // An iconRes of 0 leaves the left drawable empty.
        button.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        // Any other prop keeps the Button's default text colour.
        if (prop == ACTION_PROP_NEGATIVE) {
            button.setTextColor(Color.GRAY);
        }
        // which is fixed at build time, so it always names the position the action had when the
        // row was laid out.
        button.setOnClickListener(v -> listener.onClick(dialog, which));
        return button;
    }
}
