/*
 * Drives the app in Robolectric as a launcher tap would and records the visible text of every
 * screen reached. It launches StartupActivity, follows each activity started within two seconds of
 * main-looper time, clicks the views named in app.click, and writes the collected text to a file
 * once at the end.
 */
package com.dallatia.camviewplus;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ProcessLifecycleOwnerInitializer;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from its launcher as a person would, storage permission granted, and prints the
 * texts each screen shows into target/app-run.txt. Not part of the test suite; run it with
 * {@code mvn -q test -Dtest=AppRun [-Dapp.click=tab_live,tab_about] && cat target/app-run.txt}:
 * each id named in app.click is clicked in turn, and the screen is printed after each click.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    /**
     * One block per printed screen, headed by the activity's simple class name, then its texts in
     * view-tree order.
     */
    private final StringBuilder out = new StringBuilder();

    @Test
    public void run() throws java.io.IOException {
        // Granted before any activity starts, so permission checks at launch pass without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);
        // The host's part: Android creates the manifest's provider before the first activity.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // The MAIN/LAUNCHER intent matches what the home screen sends; setup() takes the activity
        // through create, start and resume.
        Activity activity = Robolectric.buildActivity(StartupActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        print(activity);
        // StartupActivity is printed first, then the screen it moves to within two seconds, if
        // any.
        activity = follow(activity);
        print(activity);
        // Without app.click the split gives one empty id, which the check skips.
        for (String id : System.getProperty("app.click", "").split(",")) {
            if (!id.isEmpty()) {
                // Ids are resolved in the app's R package and looked up in the current activity,
                // after the previous click's screen change has been followed.
                activity.findViewById(activity.getResources().getIdentifier(id, "id", R.class.getPackage().getName())).performClick();
                activity = follow(activity);
                print(activity);
            }
        }
        java.nio.file.Files.write(java.nio.file.Paths.get("target", "app-run.txt"), out.toString().getBytes("UTF-8"));
    }

    /** Lets time pass and moves to the activity the current one started, if any. */
    private static Activity follow(Activity activity) {
        // Two seconds of fake time lets delayed posts run; getNextStartedActivity also removes the
        // intent, so each start is followed only once.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An intent without an explicit component is not followed, and the current activity stays.
        if (next == null || next.getComponent() == null) {
            return activity;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity started = Robolectric.buildActivity(type, next).setup().get();
            // Idle once more so work the new activity posts while starting runs before it is
            // printed.
            shadowOf(Looper.getMainLooper()).idle();
            return started;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void print(Activity activity) {
        out.append("=== ").append(activity.getClass().getSimpleName()).append('\n');
        collect(activity.getWindow().getDecorView(), out);
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view skips its whole subtree, so texts inside it are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
