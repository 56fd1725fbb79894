/*
 * Colours the status bar with any drawable by making the system bar transparent and laying a
 * top-aligned view of the bar's height into the window's decor view.
 */
package com.dallatia.camviewplus.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarUtils {

    /**
     * Paints the status bar with the drawable: the bar is made clear and a view of its height with
     * the drawable sits under it. Before Lollipop the bar keeps the system colour.
     */
    public static void setDrawable(Activity activity, Drawable drawable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // This flag makes the window draw the bar background itself, which setStatusBarColor needs
        // in order to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The height comes from the framework's status_bar_height dimen; if it isn't found the
        // view gets height 0 and shows nothing.
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        // Each call adds another view over any added before.
        View bar = new View(activity);
        bar.setBackground(drawable);
        ((ViewGroup) window.getDecorView()).addView(bar,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
    }
}
