/*
 * Reads the phone's model name and Android release string from android.os.Build.
 */
package com.dallatia.camviewplus.utils;

import android.os.Build;

public class DeviceInfoUtils {

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
