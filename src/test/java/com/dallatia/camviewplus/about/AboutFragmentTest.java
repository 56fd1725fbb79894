/*
 * Tests the about tab of MainActivity, covering the feedback archive sent by mail, the log list's
 * tap and long press, and the QR code share. Each test starts with storage reported as mounted and
 * MainActivity opened on the about tab. tapRow finds a row by its text in a RecyclerView, clicks
 * it and returns the intent the app then started. The test builds the target activity from that
 * intent itself, because Robolectric only records starts. installApp adds matching handlers to the
 * shadow package manager so that implicit intents resolve.
 */
package com.dallatia.camviewplus.about;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileIOUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.brand.AboutConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    private MainActivity main;

    @Before
    public void openAboutTab() {
        // Storage is reported mounted before the activity is built; the log test later switches it
        // off to check the failure path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is switched, then the looper is idled so the about list is laid out and its rows
        // exist as children.
        main.findViewById(R.id.tab_about).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps (or long-presses) the row showing text in a list; returns the activity it started. */
    private Intent tapRow(Activity activity, int listId, String text, boolean longPress) {
        RecyclerView list = activity.findViewById(listId);
        // Only rows attached as children are searched, so the target row must be among those laid
        // out.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row must itself be a TextView; contentEquals compares the text with a
            // CharSequence of any type.
            if (text.contentEquals(((TextView) row).getText())) {
                if (longPress) row.performLongClick(); else row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // Gives null when the tap started nothing, which the no-storage check below relies
                // on.
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        fail("no row " + text);
        // Never reached because fail throws; the return only satisfies the compiler.
        return null;
    }

    /** Puts an app on the phone whose activity takes the action (and scheme). */
    private void installApp(String pkg, String action, String scheme) {
        // The class name is built from the package and only has to exist in the shadow package
        // manager.
        ComponentName app = new ComponentName(pkg, pkg + ".Main");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(action);
        if (scheme != null) filter.addDataScheme(scheme);
        // An implicit intent carries CATEGORY_DEFAULT, so the filter must list it to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    @Test
    public void feedbackZipsLogAndCrashFilesAndMailsTheArchive() throws Exception {
        FileIOUtils.writeFileFromString(AppUtil.LOG_PATH + "app.log", "log line");
        FileIOUtils.writeFileFromString(AppUtil.CRASH_PATH + "crash_1.txt", "stack");
        installApp("mail.app", Intent.ACTION_SENDTO, "mailto");
        // Registers both a mailto SENDTO handler and a plain SEND handler, so either query the
        // feedback code makes finds an app.
        installApp("mail.app", Intent.ACTION_SEND, null);

        Intent mail = tapRow(main, R.id.about_list, main.getString(R.string.ABOUT_FEEDBACK), false);
        // The archive is written on an IO thread; the mail follows on the main thread.
        for (int i = 0; i < 500 && mail == null; i++) {
            // Up to 500 rounds of 10 ms, about five seconds of real time, idling the main looper
            // each round so the posted mail start can run.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }

        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(AboutConfig.INSTANCE.getFeedbackEmail(), mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        Uri zip = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The archive is written under FEEDBACK_PATH and handed over as a file URI, so its path
        // opens directly as a ZipFile.
        assertTrue(zip.getPath().startsWith(AppUtil.FEEDBACK_PATH));
        List<String> names = new ArrayList<>();
        try (ZipFile zipFile = new ZipFile(zip.getPath())) {
            for (ZipEntry entry : Collections.list(zipFile.entries())) names.add(entry.getName());
        }
        // Files keep their names inside the archive under the folders Log/ and Crash/; the message
        // lists every entry when the check fails.
        assertTrue(names.toString(), names.contains("Log/app.log") && names.contains("Crash/crash_1.txt"));
    }

    @Test
    public void logRowTapOpensDetailAndLongPressSharesCopy() {
        FileIOUtils.writeFileFromString(AppUtil.LOG_PATH + "old.log", "old log text");
        Intent logs = tapRow(main, R.id.about_list, main.getString(R.string.ABOUT_LOG), false);
        Activity logList = Robolectric.buildActivity(LogManagerActivity.class, logs).setup().get();

        Intent detail = tapRow(logList, R.id.log_list, "old.log", false);
        Activity detailScreen = Robolectric.buildActivity(LogDetailActivity.class, detail).setup().get();
        // The detail screen's content view is a ScrollView whose first child holds the file's
        // text.
        ScrollView scroll = (ScrollView) ((android.view.ViewGroup) detailScreen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("old log text", ((TextView) scroll.getChildAt(0)).getText().toString());

        // A long press starts a chooser; the real send intent is carried inside it as
        // EXTRA_INTENT.
        Intent chooser = tapRow(logList, R.id.log_list, "old.log", true);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The file is shared from a copy of the same name under LOG_SHARE_PATH, and matching
        // content shows the copy was made.
        File copy = new File(AppUtil.LOG_SHARE_PATH + "old.log");
        assertEquals(Uri.fromFile(copy), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("old log text", FileIOUtils.readFile2String(copy));

        // Without storage only a toast is shown.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // With storage removed no activity starts, so tapRow gives null.
        assertNull(tapRow(logList, R.id.log_list, "old.log", true));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.FILE_SDCARD_ERROR), toast.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void shareAppShowsSquareQrCodeOfHalfTheSmallerSideAndSharesIt() {
        // Registers an activity for ACTION_CHOOSER so the share chooser started later resolves.
        installApp("android", Intent.ACTION_CHOOSER, null);
        Intent share = tapRow(main, R.id.about_list, main.getString(R.string.ABOUT_SHARP_APP), false);
        Activity qrScreen = Robolectric.buildActivity(ShowQRActivity.class, share).setup().get();
        ImageView qr = qrScreen.findViewById(R.id.iv_qr_code);
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Under w360dp-h640dp at xxhdpi (3x) the screen is 1080 x 1920 px, so half the smaller
        // side is 540 px in each direction.
        assertEquals(540, code.getWidth());
        assertEquals(540, code.getHeight());

        qr.performLongClick();
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT);
        File jpeg = new File(AppUtil.SHARE_IMAGE_PATH + "shareapp.jpeg");
        assertEquals(Uri.fromFile(jpeg), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // A non-empty file shows the QR image was actually written before being shared.
        assertTrue(jpeg.length() > 0);
    }
}
