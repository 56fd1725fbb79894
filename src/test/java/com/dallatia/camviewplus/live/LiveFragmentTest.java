/*
 * Drives the live tab under Robolectric against devices registered in JniHandler, then checks both
 * what the screen shows and what the device was told. Each test opens the tab with one device
 * described by a JSON string. It taps channels and panel buttons by their labels and lets the main
 * looper run with idle() before reading views. Messages sent to the device are read back
 * newest-first through told(), so the order of the checks follows the order in which the screen
 * sends start, stop, set and call requests. The group test also goes through the group editor and
 * reads back the stored RSGroup records.
 */
package com.dallatia.camviewplus.live;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.TestScreens;
import com.dallatia.camviewplus.databinding.StreamTypeBinding;
import com.dallatia.camviewplus.faceintelligence.search.SearchSnapedFacesActivity;
import com.dallatia.camviewplus.live.group.EditGroupActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest extends TestScreens {

    /**
     * Opens the live tab with a single device at address, whose attributes come from the JSON in
     * description; every test here builds its screen through this.
     */
    private Activity openLive(String address, String description) {
        return openTabWithDevice(R.id.tab_live, address, description);
    }

    /**
     * Selects Channel01 before opening PTZ, then idles so the PTZ panel views exist before callers
     * look them up. HighType 512 is the value RSDeviceTest asserts to give an IPC.
     */
    private Activity openPtzOnAnIpc() {
        Activity activity = openLive("ipc.test", "{\"HighType\":512,\"ChannelNum\":1}");
        tap(activity, "Channel01");
        activity.findViewById(R.id.tv_live_ptz).performClick();
        idle();
        return activity;
    }

    /**
     * Returns a message recorded by the device's live service, counted back from the newest:
     * fromEnd 0 is the last one sent and 1 the one before it. If fewer than fromEnd + 1 messages
     * were recorded, get throws.
     */
    private static JSONObject told(String address, int fromEnd) {
        List<JSONObject> told = JniHandler.getDevice(address).live.told;
        return told.get(told.size() - 1 - fromEnd);
    }

    /** A finger down at x and up again. */
    private static void touch(View view, float x) {
        // A press and a release at the same point with no move between them, so a held button sees
        // both ends; y is always 0 and both events use time 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 0, 0));
    }

    @Test
    public void liveListShowsTheDeviceWithItsChannelsAndPushSetting() {
        // ChannelNum 4 gives the four rows checked below, each named with a two-digit number.
        Activity activity = openLive("dvr.test", "{\"HighType\":0,\"ChannelNum\":4,\"ControlBitArray\":[0,1]}");

        for (int i = 1; i <= 4; i++) {
            assertTrue(text(activity, "Channel0" + i).isShown());
        }
        assertTrue(text(activity, "Connected").isShown());
        // Only looks the label up; the view it returns is not checked further.
        text(activity, "Push off");
        // The device supports face search: its row offers the kinds, and Faces starts the face search screen.
        tap(activity, "Face search");
        choose("Faces");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchSnapedFacesActivity.class.getName(), intent.getComponent().getClassName());
        // The Faces choice passes searchType 1282; 0 is only the default getIntExtra returns when
        // the extra is missing.
        assertEquals(1282, intent.getIntExtra("searchType", 0));

        // Tapping the device's own row folds it, so once the looper has run, no Channel01 view is
        // left under the decor view.
        tap(activity, "dvr.test");
        idle();
        assertNull(find(activity.getWindow().getDecorView(), "Channel01"));
    }

    @Test
    public void heldDirectionSendsStartThenStopAtTheSpeedSetAndCloseClosesThePanel() throws Exception {
        Activity activity = openPtzOnAnIpc();
        tap(activity, "Speed");
        idle();
        View speed = activity.findViewById(R.id.isb_speedup);
        // Touching the seek bar at its full width moves it to the top of its range, which the
        // label shows as 10.
        touch(speed, speed.getWidth());
        assertEquals("10", ((TextView) activity.findViewById(R.id.tv_speedup)).getText().toString());
        tap(activity, "Move");
        idle();

        // One touch on the up arrow sends two messages, a start and then a stop, so the start is
        // the second newest.
        touch(activity.findViewById(R.id.iv_up), 0);

        assertEquals("up", told("ipc.test", 1).getString("Action"));
        assertEquals("start", told("ipc.test", 1).getString("State"));
        // The speed sent for the label's 10 is 100, not the label's number itself.
        assertEquals(100, told("ipc.test", 1).getInt("Speed"));
        assertEquals("stop", told("ipc.test", 0).getString("State"));
        // Channel01, the only channel, goes out as Channel 0.
        assertEquals(0, told("ipc.test", 0).getInt("Channel"));

        tap(activity, "Close");
        // Close removes the PTZ view from the live panel, leaving it with no children.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.live_panel)).getChildCount());
    }

    @Test
    public void presetsSetThenCruiseOnAnIpcSendTheRoute() throws Exception {
        Activity activity = openPtzOnAnIpc();
        tap(activity, "Preset");
        idle();
        RecyclerView presets = activity.findViewById(R.id.recycler_preset);
        // Rows 2, 0 and 4 are set in that order; row 4 is then cleared, so only two presets are
        // left for the route.
        for (int row : new int[] {2, 0, 4}) {
            presets.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_preset_set).performClick();
        }
        presets.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_preset_clear).performClick();
        tap(activity, "Cruise");
        idle();
        tap(activity, "Start");

        // Start sends two messages, the route first and then the call to run it, so the route is
        // the second newest.
        JSONObject route = told("ipc.test", 1);
        assertEquals("PtzSetCruise", route.getString("MsgType"));
        // Row 2 became point 3 and row 0 became point 1: row positions count from zero and preset
        // numbers from one, and the cleared row 4 is absent.
        assertEquals("[3,1]", route.getJSONArray("Points").toString());
        assertEquals("PtzCallCruise", told("ipc.test", 0).getString("MsgType"));
    }

    @Test
    public void choosingTheSubStreamChecksItAndTellsTheDevice() {
        Activity activity = openLive("dvr.test", "{\"HighType\":0,\"ChannelNum\":2}");
        tap(activity, "Channel02");
        activity.findViewById(R.id.tv_live_stream).performClick();
        idle();
        ViewGroup panel = activity.findViewById(R.id.live_panel);
        // The stream panel is the only child of the live panel, and its data binding yields the
        // view model that holds the checked flags.
        StreamTypeBinding binding = DataBindingUtil.getBinding(panel.getChildAt(0));

        binding.tvSubStream.performClick();

        assertTrue(binding.getViewmodel().isCheckSub.get());
        // Channel02 is key 1 in the device's stream map, and the sub stream choice is recorded
        // there as 1.
        assertEquals(Integer.valueOf(1), JniHandler.getDevice("dvr.test").live.streamTypes.get(1));
        // A device that can't be asked keeps the sub stream checked.
        DeviceRepostiory.INSTANCE.getDeviceList().get(0).logout();
        binding.tvMainStream.performClick();
        assertFalse(binding.getViewmodel().isCheckMain.get());
        assertTrue(binding.getViewmodel().isCheckSub.get());
    }

    @Test
    public void aGroupKeepsTheChannelsPickedForIt() {
        Activity activity = openLive("dvr.test", "{\"HighType\":0,\"ChannelNum\":3}");
        activity.findViewById(R.id.tv_live_groups).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item 0 opens the editor for a new group. The editor is not started automatically,
        // so its intent is taken and started in editGroup.
        menu.getMenu().performIdentifierAction(0, 0);
        Activity editor = editGroup(shadowOf(activity).getNextStartedActivity());
        tap(editor, "Channel01");
        tap(editor, "Channel03");
        // Channel03 is tapped twice, so it ends unpicked and the group should hold only Channel01
        // and Channel02.
        tap(editor, "Channel03");
        tap(editor, "Channel02");
        ((TextView) editor.findViewById(R.id.et_group_name)).setText("Front");
        editor.findViewById(R.id.tv_group_save).performClick();
        assertTrue(editor.isFinishing());

        // The group is read back from storage rather than from the editor, so this checks what was
        // saved; it is the first and only group.
        RSGroup group = RSGroup.loadAll().get(0);
        assertEquals("Front", group.getModel().getGroupName());
        List<Boolean> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            picked.add(group.hasChannel(DeviceRepostiory.INSTANCE.getDeviceList().get(0).getChannelList().get(i)));
        }
        assertEquals("[true, true, false]", picked.toString());
        // Opened again from the live screen, the group shows its picks.
        activity.findViewById(R.id.tv_live_groups).performClick();
        // Item 1 is used to reopen the group saved above.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        editor = editGroup(shadowOf(activity).getNextStartedActivity());
        assertEquals("Front", ((TextView) editor.findViewById(R.id.et_group_name)).getText().toString());
        // Each channel row's check box is the first child of the parent of its name label.
        assertTrue(((CheckBox) ((ViewGroup) text(editor, "Channel02").getParent()).getChildAt(0)).isChecked());
        assertFalse(((CheckBox) ((ViewGroup) text(editor, "Channel03").getParent()).getChildAt(0)).isChecked());
    }

    /**
     * Checks that the intent targets the group editor and starts the editor with it. It then
     * expands the first list group, so channel rows exist for tap() and text() to find.
     */
    private Activity editGroup(Intent intent) {
        assertEquals(EditGroupActivity.class.getName(), intent.getComponent().getClassName());
        Activity editor = start(EditGroupActivity.class, intent);
        idle();
        ((ExpandableListView) editor.findViewById(R.id.elv_group_channel)).expandGroup(0);
        idle();
        return editor;
    }
}
