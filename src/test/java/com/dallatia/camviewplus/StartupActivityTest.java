package com.dallatia.camviewplus;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.dallatia.camviewplus.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    @Test
    public void grantedPermissionsOpenMainActivityAfterOneSecond() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);
        ActivityController<StartupActivity> controller = Robolectric.buildActivity(StartupActivity.class).setup();

        shadowOf(android.os.Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("firstOpenMain", false));
        assertTrue(controller.get().isFinishing());
        assertFalse(PreferenceUtils.getBoolean(app, "firstInstallApp", true));
        assertTrue(PreferenceUtils.getBoolean(app, "configHardwareDecode", false));
        assertEquals(BuildConfig.VERSION_CODE, PreferenceUtils.getInt(app, "currentInstallVersionCode", 0));
    }
}
