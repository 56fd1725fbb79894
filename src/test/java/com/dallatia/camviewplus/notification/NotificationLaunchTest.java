/*
 * Checks that alarms arriving through each push path are turned into an AlarmInfoModel handed to
 * MainActivity, and that a relayed broadcast becomes a stored alarm record. setUp registers three
 * devices with different push settings and names and logs them in, so each alarm can be matched to
 * a device by its push ID or uid. launch starts the launch screen with notification extras and
 * returns the MainActivity intent; alarmOf then reads the alarm stored as JSON in that intent. One
 * test goes further and lets MainActivity post the alarm on the default EventBus.
 */
package com.dallatia.camviewplus.notification;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.StartupActivity;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.functions.JniHandler;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationLaunchTest {

    /**
     * A MainActivity intent that carries an alarm has this action; one without an alarm has no
     * action.
     */
    private static final String ALARM_ACTION = RSDefine.ActionEventType.ProcessPlayBackgroudAlarmVideo.getValue();

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);
        JniHandler.removeAllDevices();
        // Each device has its own DeviceName, so an alarm's devName shows which device it was
        // matched to; the p2pId values are the uids named by the TUTK and GCM alarms below.
        JniHandler.addDevice("nvr.test", "admin", "1", "{\"HighType\":256,\"ChannelNum\":4,\"DeviceName\":\"Office\"}");
        JniHandler.addDevice("ipc.test", "admin", "1", "{\"HighType\":512,\"ChannelNum\":1,\"PushType\":2,\"p2pId\":\"P2P-1\",\"DeviceName\":\"Door\"}");
        JniHandler.addDevice("dvr.test", "admin", "1", "{\"HighType\":0,\"ChannelNum\":4,\"PushType\":1,\"p2pId\":\"P2P-2\",\"DeviceName\":\"Yard\"}");
        for (String address : new String[]{"nvr.test", "ipc.test", "dvr.test"}) {
            DeviceModel model = new DeviceModel();
            model.setAddress(address);
            model.setUserName("admin");
            model.setPassword("1");
            // Added with the same user and password the devices were registered with, so all three
            // log in.
            DeviceRepostiory.INSTANCE.insertDevice(new RSDevice(model));
        }
        // Runs the logins' main-thread work before any alarm is sent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the launch screen with the notification's extras and returns what it opens. */
    private static Intent launch(Intent extras) {
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, extras).setup().get();
        // One second of looper time lets work the launch screen schedules with a delay run before
        // the next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent next = shadowOf(startup).getNextStartedActivity();
        // Every path, with an alarm or without one, must lead to MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static AlarmInfoModel alarmOf(Intent main) {
        assertEquals(ALARM_ACTION, main.getAction());
        // The alarm travels as a Gson JSON string extra, so it is read back the same way.
        return new Gson().fromJson(main.getStringExtra("AlarmInfoModel"), AlarmInfoModel.class);
    }

    @Test
    public void dallatiaFaceAlarmReachesMainActivity() {
        // The extras name the device by PushID and give channel and face ID as strings; the model
        // holds both as numbers.
        Intent main = launch(new Intent().putExtra("PushID", "MAC-nvr.test").putExtra("Type", "AiFaceDetection")
                .putExtra("Channel", "2").putExtra("Time", "2026-12-01 10:00:00").putExtra("faceName", "Ann")
                .putExtra("groupName", "Staff").putExtra("faceId", "7"));
        AlarmInfoModel alarm = alarmOf(main);
        // Office is the DeviceName of nvr.test, so the PushID was matched to that device.
        assertEquals("Office", alarm.getDevName());
        assertEquals(RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue(), alarm.getAlarmType());
        assertEquals(2, alarm.getChannel());
        assertEquals("Ann", alarm.getFaceName());
        assertEquals(7, alarm.getFaceId());

        AlarmScreen screen = new AlarmScreen();
        // The subscriber is registered only while MainActivity is set up, which is when the alarm
        // is posted. Unregistering keeps the default bus from holding it into later tests.
        EventBus.getDefault().register(screen);
        Robolectric.buildActivity(MainActivity.class, main).setup();
        EventBus.getDefault().unregister(screen);
        assertEquals("Ann", screen.handed.getFaceName());
    }

    /** Stands for a screen that plays the alarm MainActivity hands on. */
    public static class AlarmScreen {
        /**
         * The last alarm received; it stays null until an event of the alarm type arrives.
         */
        AlarmInfoModel handed;

        @Subscribe
        public void onEvent(ActionEvent event) {
            // Other ActionEvent types posted while MainActivity starts are ignored.
            if (event.getType() == RSDefine.ActionEventType.ProcessPlayBackgroudAlarmVideo) {
                handed = (AlarmInfoModel) event.getData();
            }
        }
    }

    @Test
    public void tutkMotionAlarmReachesMainActivity() {
        // The msg extra is Base64 of a JSON body whose uid is the p2pId of ipc.test; NO_WRAP keeps
        // the encoding on one line.
        String msg = Base64.encodeToString("{\"uid\":\"P2P-1\",\"alarmType\":0,\"channel\":0,\"time\":\"t\"}".getBytes(), Base64.NO_WRAP);
        AlarmInfoModel alarm = alarmOf(launch(new Intent().putExtra("msg", msg)));
        assertEquals("Door", alarm.getDevName());
        assertEquals(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue(), alarm.getAlarmType());
        // The model records the push path the alarm came by.
        assertEquals(RSDefine.RSPushType.TutkPush.getValue(), alarm.getPushType());
    }

    @Test
    public void gcmAlarmReachesMainActivity() {
        // uid P2P-2 is the p2pId of dvr.test, so the device is Yard; alarmType 3 is expected to
        // map to the IO alarm, and channel 1 stays 1.
        AlarmInfoModel alarm = alarmOf(launch(new Intent().putExtra("alarmType", "3").putExtra("uid", "P2P-2").putExtra("channel", "1")));
        assertEquals("Yard", alarm.getDevName());
        assertEquals(RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue(), alarm.getAlarmType());
        assertEquals(1, alarm.getChannel());
    }

    @Test
    public void extrasOfNoChannelOpenMainActivityWithoutAlarm() {
        // Extras that match no push path still open MainActivity, but with no action and no alarm.
        Intent main = launch(new Intent().putExtra("other", "x"));
        assertNull(main.getAction());
        assertNull(main.getStringExtra("AlarmInfoModel"));
    }

    @Test
    public void aRelayedMessageBecomesAnAlarmRecord() {
        // Sent as an app-wide broadcast with no screen involved, so the result is read from the
        // alarm table.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.client.rxcamview.baidu.push.proxy.message.RECEIVE")
                .putExtra("PushID", "MAC-nvr.test").putExtra("Type", "Motion").putExtra("Channel", "3"));
        shadowOf(Looper.getMainLooper()).idle();

        List<AlarmInfoModel> alarms = GreenDaoHelper.getAlarmInfoModelDao().loadAll();
        assertEquals(1, alarms.size());
        assertEquals("Office", alarms.get(0).getDevName());
        // The Channel string 3 is stored as the number 3.
        assertEquals(3, alarms.get(0).getChannel());
    }
}
