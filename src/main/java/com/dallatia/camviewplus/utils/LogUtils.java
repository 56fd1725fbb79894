/*
 * Mirrors each log call to logcat and, once init has opened a file, appends it with a timestamp to
 * that file. All file access goes through one static writer and the class lock. Lines are buffered
 * by the writer and reach the file on appenderFlush or when a later init closes it.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logs to logcat and appends every line to the process's log file in the log dir. A message with
 * arguments is a String.format pattern.
 */
public class LogUtils {

    /**
     * Null until init succeeds, and again after it fails; while null, calls still reach logcat but
     * nothing goes to the file.
     */
    private static Writer writer;

    public static synchronized void init(Context context, String logFileName, String logDir) {
        try {
            // A second init closes the earlier file before opening the new one, so only one file
            // is ever held open.
            if (writer != null) {
                writer.close();
            }
            new File(logDir).mkdirs();
            // true opens the file in append mode, so lines from earlier runs stay; the name gets
            // ".log" added, e.g. "app" becomes app.log.
            writer = new FileWriter(new File(logDir, logFileName + ".log"), true);
        } catch (IOException e) {
            writer = null;
            Log.e("LogUtils", "log file not opened", e);
        }
    }

    public static void d(String tag, String msg, Object... args) {
        write(Log.DEBUG, tag, msg, args);
    }

    public static void i(String tag, String msg, Object... args) {
        write(Log.INFO, tag, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        write(Log.ERROR, tag, msg, args);
    }

    /** Writes what is buffered to the log file. */
    public static synchronized void appenderFlush() {
        try {
            if (writer != null) {
                writer.flush();
            }
        } catch (IOException e) {
            Log.e("LogUtils", "flush failed", e);
        }
    }

    private static synchronized void write(int priority, String tag, String msg, Object... args) {
        // Without arguments the message is used as is, so a literal % is never parsed; a null
        // message becomes "null" rather than failing.
        String text = args.length == 0 || msg == null ? String.valueOf(msg) : String.format(msg, args);
        Log.println(priority, tag, text);
        if (writer != null) {
            try {
                // Each file line is the local time to milliseconds, the tag and the text; a failed
                // write is reported to logcat only and the line is missing from the file.
                writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                        + " " + tag + ": " + text + "\n");
            } catch (IOException e) {
                Log.e("LogUtils", "write failed", e);
            }
        }
    }
}
