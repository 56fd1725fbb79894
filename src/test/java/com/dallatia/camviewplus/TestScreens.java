/*
 * Gives screen tests a shared lifecycle and view helpers. JniHandler's device list is emptied
 * before and after each test. Every activity built through start is recorded so that closeScreens
 * can take it through pause, stop and destroy. The static helpers search the view tree depth first
 * for visible text, climb to the nearest clickable ancestor to tap it, and pick list dialog items
 * by their text. idle advances the main looper 100 ms so that posted and briefly delayed work runs
 * between steps.
 */
package com.dallatia.camviewplus;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app's screens in tests as a user would. Devices live on the SDK stand-in's network,
 * cleared around each test; activities started here are closed after it.
 */
public abstract class TestScreens {

    /**
     * Controllers in start order; closeScreens takes them down in that same order.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void clearNetwork() {
        // Emptied before each test so devices left by an earlier test class cannot appear.
        JniHandler.removeAllDevices();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : controllers) {
            // Runs each started activity through the rest of its lifecycle so its observers and
            // callbacks end with the test.
            controller.pause().stop().destroy();
        }
        // Cleared again only after the screens are gone, so no open activity outlives its device.
        JniHandler.removeAllDevices();
    }

    protected <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        // setup brings the activity to resumed and visible before it is returned, and the
        // controller is kept for teardown.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Puts a device on the network, stores it and lets it log in, then opens MainActivity's tab
     * and taps the device's row.
     */
    protected Activity openTabWithDevice(int tabId, String address, String description) {
        JniHandler.addDevice(address, "admin", "pw", description);
        DeviceModel model = new DeviceModel();
        model.setAddress(address);
        model.setUserName("admin");
        model.setPassword("pw");
        // The idle that follows lets work posted by the insert run before MainActivity is built
        // and reads the device list.
        DeviceRepostiory.INSTANCE.insertDevice(new RSDevice(model));
        idle();
        Activity activity = start(MainActivity.class, null);
        activity.findViewById(tabId).performClick();
        idle();
        // The row is found by the address shown as its text.
        tap(activity, address);
        idle();
        return activity;
    }

    public static void idle() {
        // Runs everything due within the next 100 ms of looper time, so short postDelayed tasks
        // finish too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The shown view with exactly this text, or null. */
    public static View find(View view, String text) {
        // Only views currently shown match, so the same text on a hidden view is skipped.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order and depth first, so the first match in layout order
            // wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View text(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        return view;
    }

    /** Taps the text as a finger would: the touch lands on the nearest clickable view. */
    public static void tap(Activity activity, String text) {
        View view = text(activity, text);
        // Climbs parent by parent until a clickable view is found; a clickable text view is tapped
        // directly.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the item of the list dialog that showed last. */
    public static void choose(String item) {
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Items are matched by their exact text and then clicked by their position in the list.
        dialog.clickOnItem(Arrays.asList(dialog.getItems()).indexOf(item));
    }
}
