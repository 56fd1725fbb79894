/*
 * Tries the market: scheme first and, when no installed app can handle it, falls back to the Play
 * Store web page. NEW_TASK is added so that a non-activity Context can start it.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens an app's page in the app store, or in the browser where no store app is installed. */
public class AppStoreUtils {

    public static void openAppStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
