/*
 * STAND-IN for the Tencent Bugly crash reporting SDK and its server, which can't be had here: it
 * keeps whether reporting is on and counts the crashes that would have been sent.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static boolean initialized;
    private static boolean enabled = true;
    private static int reportedCount;

    public static void initCrashReport(Context context) {
        initialized = true;
    }

    public static void enableBugly(boolean enable) {
        enabled = enable;
    }

    public static boolean isEnabled() {
        return initialized && enabled;
    }

    /**
     * This stub only counts the exception, and only while reporting is on, whereas Bugly uploads a
     * caught exception to its server as a report.
     */
    public static void postCatchedException(Throwable throwable) {
        if (isEnabled()) {
            reportedCount++;
        }
    }
}
