/*
 * Opens the playback tab with one device whose description gives two channels and a zero-channel
 * flag. It checks that only the numbered channels are listed, that a tap shows the pick both in
 * the header and on the fragment, and that tapping the device name hides its channels again.
 */
package com.dallatia.camviewplus.playback;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.TestScreens;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RemotePlaybackFragmentTest extends TestScreens {

    @Test
    public void theDevicesChannelsWithoutTheZeroChannelAreListedAndAPickReachesTheScreen() {
        Activity activity = openTabWithDevice(R.id.tab_playback, "dvr.test",
                "{\"HighType\":0,\"ChannelNum\":2,\"ZeroChFlag\":1}");
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceList().get(0);
        // The repository holds a third channel at index 2, so its absence from the screen below is
        // a real check and not an empty list.
        assertEquals("Zip Camera", device.getChannelList().get(2).channelNameObservable.get());

        assertTrue(text(activity, "Channel01").isShown());
        assertTrue(text(activity, "Channel02").isShown());
        assertNull(find(activity.getWindow().getDecorView(), "Zip Camera"));

        tap(activity, "Channel02");
        assertEquals("dvr.test - Channel02", ((TextView) activity.findViewById(R.id.tv_playback_channel)).getText().toString());
        RemotePlaybackFragment screen = (RemotePlaybackFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.main_content);
        // Channel02 sits at index 1. assertSame requires the repository's own channel object, not
        // merely an equal one.
        assertSame(device.getChannelList().get(1), screen.getPickedChannel());

        tap(activity, "dvr.test");
        idle();
        assertNull(find(activity.getWindow().getDecorView(), "Channel01"));
    }
}
