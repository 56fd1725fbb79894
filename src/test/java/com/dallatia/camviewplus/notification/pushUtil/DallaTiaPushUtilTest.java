/*
 * Checks turning alarm push on and off for a device through its switch in the device list, against
 * the device's push service and a local PushServer. Each test starts the server and clears
 * registered devices, and stops and clears them afterwards. Turning push on stores a token,
 * subscribes a filter at the device, stores that filter and pushOn, and registers the token at the
 * server. When the device refuses, the switch ends off and the server registration is deleted.
 * tapPushSwitch waits for work on the single RxJava thread and then on the main looper; other
 * notification tests reuse it and CAMERA.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import android.os.Looper;
import android.widget.Switch;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.FilterBean;
import com.dallatia.pushserver.PushServer;
import com.dallatia.sdkwrapper.functions.JniHandler;
import com.dallatia.sdkwrapper.functions.PushService;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import static com.dallatia.camviewplus.serverlist.ServerListFragmentTest.addDevice;
import static com.dallatia.camviewplus.serverlist.ServerListFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DallaTiaPushUtilTest {

    /** An IPC with two channels and an alarm output; its user may change alarm push (bit 5). */
    public static final String CAMERA = "{\"HighType\":512,\"ChannelNum\":2,\"AlarmOutNum\":1,\"UserSetRight\":%d}";

    @Before
    public void setUp() throws Exception {
        JniHandler.removeAllDevices();
        // Started for each test so registrations from one test can't be seen in another.
        PushServer.start();
    }

    @After
    public void tearDown() throws Exception {
        PushServer.stop();
        JniHandler.removeAllDevices();
    }

    /** Taps the push switch of the first device row and waits for the device's answer. */
    public static Switch tapPushSwitch(MainActivity activity) {
        // Only the first device row is used, since each test adds a single device.
        Switch pushSwitch = row(activity, 0).findViewById(R.id.alarmsetting_switch);
        pushSwitch.performClick();
        // Waits for the single scheduler to run everything queued before this point, then runs
        // main-thread results, so the switch and stored state reflect the device's answer.
        Completable.complete().subscribeOn(Schedulers.single()).blockingAwait();
        shadowOf(Looper.getMainLooper()).idle();
        return pushSwitch;
    }

    private static int storedPushOn(RSDevice device) {
        // Reads from the database rather than the in-memory model, so the saved value is what gets
        // checked.
        return GreenDaoHelper.getDeviceModelDao().load(device.getModel().getPrimaryKey()).getPushOn();
    }

    @Test
    public void switchSubscribesThenDeletesTheRegistrationAtTheServerWhenTheDeviceRefuses() throws Exception {
        // 0x20 sets bit 5, the right to change alarm push.
        RSDevice device = addDevice("P2P-CAM", String.format(CAMERA, 0x20));
        PushService service = JniHandler.getDevice("P2P-CAM").push;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(tapPushSwitch(activity).isChecked());
        assertEquals(1, storedPushOn(device));
        String token = DallaTiaPushTokenRepostiory.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey()).getAccessToken();
        DallaTiaPushQueryResultModel stored = DallaTiaPushQueryResultRepostiory.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey());
        FilterBean filter = new Gson().fromJson(stored.getFilterBean(), FilterBean.class);
        // The new subscription picks Motion and IO alarms on both channels and no PIR channels.
        assertEquals(Arrays.asList(0, 1), filter.Motion.Channel);
        assertEquals(Arrays.asList(0, 1), filter.IOAlarm.Channel);
        assertEquals(Collections.emptyList(), filter.PIRAlarm.Channel);
        // Both sides go through JSONObject, so the device holds exactly the stored filter under
        // this token.
        assertEquals(new JSONObject(stored.getFilterBean()).toString(), service.subscriptions.get(token).toString());
        assertTrue(PushServer.isRegistered(token));

        // The device was reset: it refuses a subscribe with the token it no longer knows, and the
        // unsubscribe, so the server registration is deleted.
        service.reset();
        // After the reset, a subscribe with the stored token is refused and returns false.
        assertFalse(DallaTiaPushUtil.subscribe(device, filter));
        assertFalse(tapPushSwitch(activity).isChecked());
        // pushOn is cleared in storage even though the device refused the unsubscribe.
        assertEquals(0, storedPushOn(device));
        assertFalse(PushServer.isRegistered(token));
    }

    @Test
    public void queryWithoutTheRightFailsTheAddAndPutsTheSwitchBack() {
        // 0x1F sets bits 0 to 4 with bit 5 clear, so the push right is missing.
        RSDevice device = addDevice("P2P-CAM", String.format(CAMERA, 0x1F));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The switch goes back off, and nothing is stored or subscribed.
        assertFalse(tapPushSwitch(activity).isChecked());
        assertEquals(0, storedPushOn(device));
        assertNull(DallaTiaPushQueryResultRepostiory.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey()));
        assertTrue(JniHandler.getDevice("P2P-CAM").push.subscriptions.isEmpty());
    }

    @Test
    public void loginOfADeviceWithPushOnSubscribesItAgain() {
        RSDevice device = addDevice("P2P-CAM", String.format(CAMERA, 0x20));
        // Logs out first so the login below is a fresh one, with pushOn set on the model
        // beforehand.
        device.logout();
        device.getModel().setPushOn(1);
        device.login();
        shadowOf(Looper.getMainLooper()).idle();
        // The idle runs the login first; the wait on the single scheduler then lets the subscribe
        // it queues finish.
        Completable.complete().subscribeOn(Schedulers.single()).blockingAwait();

        // Exactly one subscription is recorded, so the login subscribed the device once.
        assertEquals(1, JniHandler.getDevice("P2P-CAM").push.subscriptions.size());
        assertTrue(device.pushOnObservable.get());
    }
}
