/*
 * initBuglyCrashReport starts Bugly and then installs a default uncaught-exception handler in
 * front of whichever handler was set before. On a crash it writes the stack trace to a timestamped
 * file under AppUtil.CRASH_PATH and posts the throwable to Bugly. It then passes the crash to the
 * earlier handler, so the usual crash handling still runs. enableBugly only switches Bugly's
 * reporting.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Crash reporting: every crash is written to a file in the crash dir (feedback sends those), and
 * goes to Bugly while Bugly is enabled.
 */
public class CrashReportUtils {

    public static void initBuglyCrashReport(Context context) {
        CrashReport.initCrashReport(context);
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                saveCrash(throwable);
                CrashReport.postCatchedException(throwable);
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }

    public static void enableBugly(Context context, boolean enable) {
        CrashReport.enableBugly(enable);
    }

    static void saveCrash(Throwable throwable) {
        // Names such as crash_yyyyMMdd_HHmmss.txt change once a second, so a second crash within
        // the same second overwrites the first file.
        String name = "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".txt";
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(AppUtil.CRASH_PATH, name)))) {
            throwable.printStackTrace(writer);
        } catch (IOException e) {
            LogUtils.e("CrashReportUtils", "crash not saved: %s", e.getMessage());
        }
    }
}
