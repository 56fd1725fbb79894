package com.dallatia.camviewplus.live;

import android.databinding.BindingAdapter;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

public class LiveChannelItemViewModel {

    /** Sets the text colour from a colour resource id; 0 (no view model yet) leaves it. */
    @BindingAdapter("textColorRes")
    public static void setTextColor(TextView view, int color) {
        if (color != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), color));
        }
    }
}
