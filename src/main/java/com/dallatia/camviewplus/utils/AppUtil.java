/*
 * Static helpers that other code reads from anywhere. The path fields stay null until initFileDir
 * runs, and initRSLogEx uses LOG_PATH, so it must come after initFileDir. The other helpers stand
 * alone: the current process name, locale strings, a per-install UUID kept in preferences, and a
 * jump to the app's system settings page.
 */
package com.dallatia.camviewplus.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.UUID;

/**
 * App-wide helpers: the app's folders, process and locale facts, and the phone's id.
 */
public class AppUtil {

    /** The app's folders, each ending with a separator; set by initFileDir. */
    public static String ROOT_PATH;
    public static String LOG_PATH;
    public static String CRASH_PATH;
    public static String FEEDBACK_PATH;
    public static String SHARE_IMAGE_PATH;
    public static String LOG_SHARE_PATH;
    public static String logDir;

    /** Creates the app's folders on its external storage, or in its private files without one. */
    public static void initFileDir() {
        Context context = Utils.getApp();
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // to the internal files folder.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        ROOT_PATH = root.getAbsolutePath() + File.separator;
        LOG_PATH = ROOT_PATH + "Log" + File.separator;
        CRASH_PATH = ROOT_PATH + "Crash" + File.separator;
        FEEDBACK_PATH = ROOT_PATH + "Feedback" + File.separator;
        SHARE_IMAGE_PATH = ROOT_PATH + "Share" + File.separator;
        LOG_SHARE_PATH = ROOT_PATH + "LogShare" + File.separator;
        logDir = LOG_PATH;
        for (String path : new String[]{LOG_PATH, CRASH_PATH, FEEDBACK_PATH, SHARE_IMAGE_PATH, LOG_SHARE_PATH}) {
            // mkdirs also creates missing parents and leaves a folder that already exists as it
            // is.
            new File(path).mkdirs();
        }
    }

    /** Opens the RSLog file in the log dir. */
    public static void initRSLogEx() {
        try {
            // Opening appends to RSLog.log; if it fails, the failure is logged and FileLogger
            // keeps writing to logcat only.
            FileLogger.open(LOG_PATH);
        } catch (IOException e) {
            LogUtils.e("AppUtil", "RSLog not opened: %s", e.getMessage());
        }
    }

    public static String getCurProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses can return null. When it does, or when no entry has this pid, the
        // package name is returned, which is the main process's default name.
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    /** The app's language as "ll-CC", e.g. "it-IT". */
    public static String getLocaleLanguage() {
        Locale locale = Locale.getDefault();
        // The country can be empty, which gives "en-" for a locale that has only a language.
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /** The language code sent to the push server, e.g. "en". */
    public static String getAppSupportLanguageSend2Web() {
        return Locale.getDefault().getLanguage();
    }

    /** An id of this phone's install, made once and kept. */
    public static String getUniqueID() {
        Context context = Utils.getApp();
        String id = PreferenceUtils.getString(context, "uniqueID", null);
        // The first call creates and stores a random UUID and later calls read it back, so it
        // changes only when the app's preferences are cleared.
        if (id == null) {
            id = UUID.randomUUID().toString();
            PreferenceUtils.setString(context, "uniqueID", id);
        }
        return id;
    }

    public static void gotoAppSettingPage(Context context) {
        // Opens this app's detail page in the system settings; NEW_TASK lets a non-activity
        // Context start it.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
