/*
 * Checks the first-level rows of the notification settings list: how checking a type row or its
 * channel rows changes the row's selected state and channel bits, and what filter is subscribed on
 * save. One test goes through the app screens: it turns push on for a camera, opens its settings
 * screen and saves. The other drives the view models directly with a detached CheckBox. As these
 * tests show, the selected type reads 0 when no channel is picked, 1 when some are and 2 when all
 * are, and channel status holds one int of flags for each 32 channels.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDefine.RSPushType;
import com.dallatia.camviewplus.notification.NotificationSettingActivity;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import static com.dallatia.camviewplus.notification.pushUtil.DallaTiaPushUtilTest.CAMERA;
import static com.dallatia.camviewplus.notification.pushUtil.DallaTiaPushUtilTest.tapPushSwitch;
import static com.dallatia.camviewplus.serverlist.ServerListFragmentTest.addDevice;
import static com.dallatia.camviewplus.serverlist.ServerListFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Level0ItemViewModelTest {

    @Before
    @After
    public void clearNetwork() {
        JniHandler.removeAllDevices();
    }

    /**
     * Idles first so the list has laid out the rows its adapter just changed, then returns the row
     * view at that position.
     */
    private static View rowAt(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void channelRowOfTheSettingScreenSelectsAllThenSomeAndSubscribesThem() throws Exception {
        // UserSetRight 0x20 sets bit 5, the push right described on CAMERA.
        addDevice("P2P-CAM", String.format(CAMERA, 0x20));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapPushSwitch(activity);
        row(activity, 0).findViewById(R.id.tv_notification_setting).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        NotificationSettingActivity screen = Robolectric.buildActivity(NotificationSettingActivity.class, next).setup().get();

        RecyclerView list = screen.findViewById(R.id.rv_notification_setting);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // The PIR row is found by its label, not by a fixed position.
        int pir = 0;
        while (!screen.getString(R.string.NOTIFICATIONS_PUSH_PIR).equals(((Level0ItemViewModel) adapter.getItem(pir)).obserLevelName.get())) {
            pir++;
        }
        Level0ItemViewModel pirRow = (Level0ItemViewModel) adapter.getItem(pir);
        // PIR starts with no channels picked.
        assertEquals(0, (int) pirRow.obserLevelSelectedType.get());

        // Checking the row's own box picks all its channels, giving 2.
        rowAt(list, pir).findViewById(R.id.cb_level).performClick();
        assertEquals(2, (int) pirRow.obserLevelSelectedType.get());
        // Clicking the row expands it and its channel rows follow it: pir + 1 is the first channel
        // and pir + 2 the second.
        rowAt(list, pir).performClick();
        CheckBox second = rowAt(list, pir + 2).findViewById(R.id.cb_level);
        assertTrue(second.isChecked());
        second.performClick();
        // Unchecking one of two channels leaves some picked, giving 1.
        assertEquals(1, (int) pirRow.obserLevelSelectedType.get());

        screen.findViewById(R.id.tv_notification_save).performClick();
        // Blocks until an empty task on the single RxJava scheduler has run. That scheduler runs
        // its tasks in order on one thread, so work queued there by the save has finished first;
        // the idle then runs its main-thread results.
        Completable.complete().subscribeOn(Schedulers.single()).blockingAwait();
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject filter = JniHandler.getDevice("P2P-CAM").push.subscriptions.values().iterator().next();
        // After channel 1 was unchecked, only channel 0 is left in the PIR filter, while Motion
        // keeps both camera channels.
        assertEquals("[0]", filter.getJSONObject("PIRAlarm").getJSONArray("Channel").toString());
        assertEquals("[0,1]", filter.getJSONObject("Motion").getJSONArray("Channel").toString());
        // A successful save closes the screen.
        assertTrue(screen.isFinishing());
    }

    /**
     * Passes onCheckBoxClick a CheckBox already in the wanted state, the state a real click would
     * leave it in.
     */
    private static void check(Level1ItemViewModel item, boolean checked) {
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        box.setChecked(checked);
        item.onCheckBoxClick(box);
    }

    @Test
    public void bitFormSetsAndClearsAChannelsBitAndHddSubAlarm3BringsIts0And5() {
        Context context = RuntimeEnvironment.getApplication();
        Level0ItemViewModel channels = new Level0ItemViewModel(RSPushType.GCMPush.getValue());
        channels.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        // Two words of flags cover channels 0 to 63.
        channels.setChannelStatus(new ArrayList<>(Arrays.asList(0, 0)));
        // Channel 33 is word 1 (33 / 32) and bit 1 (33 % 32), so checking it sets word 1 to 2.
        Level1ItemViewModel channel33 = new Level1ItemViewModel(channels, 33, "");
        channels.addSubItem(channel33);
        check(channel33, true);
        assertEquals(Arrays.asList(0, 2), channels.getChannelStatus());
        // Channel 33 is the only sub item, so all are picked.
        assertEquals(2, (int) channels.obserLevelSelectedType.get());
        check(channel33, false);
        assertEquals(Arrays.asList(0, 0), channels.getChannelStatus());

        Level0ItemViewModel hdd = new Level0ItemViewModel(RSPushType.GCMPush.getValue());
        hdd.obserLevelName.set(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        // For the HDD row, the single word holds one flag per sub item, by index.
        hdd.setChannelStatus(new ArrayList<>(Arrays.asList(0)));
        for (int idx = 0; idx < 6; idx++) {
            hdd.addSubItem(new Level1ItemViewModel(hdd, idx, ""));
        }
        // Checking item 3 also sets items 0 and 5, giving 1 | 8 | 32 = 41 in the single word; each
        // sub item's selected flag follows its bit.
        check(hdd.getSubItems().get(3), true);
        assertEquals(Arrays.asList(1 | 1 << 3 | 1 << 5), hdd.getChannelStatus());
        StringBuilder selected = new StringBuilder();
        for (Level1ItemViewModel item : hdd.getSubItems()) {
            selected.append(item.obserSelected.get() ? 1 : 0);
        }
        assertEquals("100101", selected.toString());
        // Three of the six sub items are picked, which gives the partial state.
        assertEquals(1, (int) hdd.obserLevelSelectedType.get());
    }
}
