/*
 * Hands the URL to Glide, which loads the picture off the main thread, caches it and ties the
 * request to the context's lifecycle.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    /** Loads the picture at url into the view. */
    public static void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }
}
