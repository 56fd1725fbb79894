/*
 * Resolves a string resource through the global application held by Utils, so callers need no
 * Context.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.Utils;

public class ResourceUtils {

    public static String getStringByResId(int resId) {
        return Utils.getApp().getString(resId);
    }
}
