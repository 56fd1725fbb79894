/*
 * Every line goes to logcat at its priority. Once open has created the writer, the line is also
 * appended to RSLog.log with a millisecond timestamp and flushed at once. open and write share one
 * lock, so reopening never races a write.
 */
package com.dallatia.camviewplus.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The RSLog file in the log dir: connection and lifecycle lines that are kept apart from the
 * ordinary log. Until AppUtil.initRSLogEx opens it, lines go to logcat only.
 */
public class FileLogger {

    private static Writer writer;

    static synchronized void open(String logDir) throws IOException {
        // If close throws, the old writer stays in place and the exception goes to the caller.
        if (writer != null) {
            writer.close();
        }
        writer = new FileWriter(new File(logDir, "RSLog.log"), true);
    }

    public static void i(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    private static synchronized void write(int priority, String tag, String msg) {
        // String.valueOf turns a null msg into "null", since Log.println rejects a null message.
        Log.println(priority, tag, String.valueOf(msg));
        if (writer != null) {
            try {
                writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                        + " " + tag + ": " + msg + "\n");
                writer.flush();
            } catch (IOException e) {
                Log.e("FileLogger", "write failed", e);
            }
        }
    }
}
