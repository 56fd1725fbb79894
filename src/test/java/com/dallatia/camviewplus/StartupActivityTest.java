/*
 * Tests StartupActivity's permission flow with Robolectric. When both permissions are granted,
 * MainActivity starts after a one second delay and first-run preferences are written. When they
 * are denied, a dialog appears whose positive button either asks for them again or opens the app's
 * settings. Which one depends on whether the package manager reports that a rationale should be
 * shown. Results are delivered by calling onRequestPermissionsResult directly, so the dialog
 * appears without any system prompt.
 */
package com.dallatia.camviewplus;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.dallatia.camviewplus.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    /**
     * Parallel arrays: DENIED[i] is the result given for PERMISSIONS[i], and here both are denied.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE};
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

    @Test
    public void grantedPermissionsOpenMainActivityAfterOneSecond() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before setup, so the activity finds them already held and goes straight to the
        // delayed start.
        shadowOf(app).grantPermissions(PERMISSIONS);
        ActivityController<StartupActivity> controller = Robolectric.buildActivity(StartupActivity.class).setup();

        // The start of MainActivity is delayed; advancing the main looper one second runs it, and
        // without this no activity would have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("firstOpenMain", false));
        assertTrue(controller.get().isFinishing());
        // Preferences written on the way out: the first-install flag is cleared, hardware decode
        // is switched on and the installed version code is stored.
        assertFalse(PreferenceUtils.getBoolean(app, "firstInstallApp", true));
        assertTrue(PreferenceUtils.getBoolean(app, "configHardwareDecode", false));
        assertEquals(BuildConfig.VERSION_CODE, PreferenceUtils.getInt(app, "currentInstallVersionCode", 0));
    }

    @Test
    public void deniedPermissionsAskAgain() {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // A rationale flag on one permission makes the denial retryable, so the dialog offers the
        // next step instead of settings.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);

        activity.onRequestPermissionsResult(0, PERMISSIONS, DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.PERMISSION_NEXT_STEP), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        shadowOf(activity).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertFalse(dialog.isShowing());
        // The click requests both permissions again rather than leaving for settings, and the
        // activity stays open.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void permissionsDeniedForGoodLeadToTheAppSettings() {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();

        // No rationale flag is set, so the flow treats the denial as final and its dialog leads to
        // settings.
        activity.onRequestPermissionsResult(0, PERMISSIONS, DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The activity finishes once it has handed the user over to the settings screen.
        assertTrue(activity.isFinishing());
    }
}
