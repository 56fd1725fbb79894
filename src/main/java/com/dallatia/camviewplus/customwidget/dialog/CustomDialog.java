/*
 * Builds a message dialog in code. MessageDialogBuilder collects the title, message, cancelable
 * flag and actions. show lays them out in a vertical LinearLayout on a new CustomDialog that has
 * no window title. Each action becomes an equal-width Button through CustomDialogAction.build,
 * numbered by its place in the row.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A message dialog: title, message and a row of buttons, the left action first. A button calls its
 * listener with the dialog, which the listener dismisses.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
        // Drops the platform title bar so only the title TextView shows; it must run before
        // setContentView, which show calls later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class MessageDialogBuilder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        /**
         * Defaults to true, so the back key closes the dialog unless setCancelable(false) is
         * called.
         */
        private boolean cancelable = true;
        private CustomDialogAction leftAction;
        private final List<CustomDialogAction> actions = new ArrayList<>();

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        /** The style variant of the dialog; all variants look alike here. */
        public MessageDialogBuilder(Context context, int style) {
            this(context);
        }

        public MessageDialogBuilder setTitle(int resId) {
            title = context.getString(resId);
            return this;
        }

        public MessageDialogBuilder setMessage(int resId) {
            return setMessage(context.getString(resId));
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public MessageDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Actions are kept in call order and appear after any left action.
         */
        public MessageDialogBuilder addAction(int iconRes, int textRes, int prop, CustomDialogAction.ActionListener listener) {
            actions.add(new CustomDialogAction(iconRes, textRes, prop, listener));
            return this;
        }

        public MessageDialogBuilder setLeftAction(int textRes, int prop, CustomDialogAction.ActionListener listener) {
            leftAction = new CustomDialogAction(0, textRes, prop, listener);
            return this;
        }

        public CustomDialog show() {
            CustomDialog dialog = new CustomDialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            // Converts 16 dp to pixels: at density 2.0 the padding is 32 px.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding);
            TextView titleView = new TextView(context);
            // Stays null, and so blank, when setTitle was never called.
            titleView.setText(title);
            titleView.setTextSize(18);
            content.addView(titleView);
            TextView messageView = new TextView(context);
            messageView.setText(message);
            content.addView(messageView);
            LinearLayout buttons = new LinearLayout(context);
            List<CustomDialogAction> all = new ArrayList<>();
            // The left action goes first, so it gets index 0 and the added actions follow from 1;
            // without it they start from 0.
            if (leftAction != null) {
                all.add(leftAction);
            }
            all.addAll(actions);
            for (int i = 0; i < all.size(); i++) {
                // Width 0 with weight 1 shares the row equally among the buttons.
                buttons.addView(all.get(i).build(dialog, i), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            content.addView(buttons);
            dialog.setContentView(content);
            dialog.setCancelable(cancelable);
            dialog.show();
            return dialog;
        }
    }
}
