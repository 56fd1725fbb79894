/*
 * Checks in Robolectric two app-level behaviours against one fake device registered with
 * JniHandler and stored in DeviceRepostiory: that a change of network type replaces the device's
 * connection, and that going to the background logs devices out after a minute while returning
 * logs them back in. Network changes are simulated by calling the shadow ConnectivityManager's
 * registered callbacks directly, and time passes by idling the main looper.
 */
package com.dallatia.camviewplus;

import android.arch.lifecycle.ProcessLifecycleOwnerInitializer;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.dallatia.camviewplus.functions.DeviceConnection;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.NetworkStateUtil;
import com.dallatia.camviewplus.utils.PreferenceUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DallaTiaApplicationTest {

    /**
     * The one device each test checks; rebuilt in setUp so its connection state starts fresh.
     */
    private RSDevice device;

    @Before
    public void setUp() {
        // Clearing first keeps devices added by earlier tests in this JVM out of this one.
        JniHandler.removeAllDevices();
        // The model below uses the same address, user name and password as this fake entry.
        JniHandler.addDevice("dvr.test", "admin", "1", "{\"HighType\":0,\"ChannelNum\":1}");
        DeviceModel model = new DeviceModel();
        model.setAddress("dvr.test");
        model.setUserName("admin");
        model.setPassword("1");
        device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        // Lets the work the insert posts to the main thread run, so each test starts after it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aChangeOfNetworkTypeResetsTheConnections() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Unregister, then init, so NetworkStateUtil's callbacks are registered with this test's
        // ConnectivityManager shadow.
        NetworkStateUtil.INSTANCE.unregister();
        NetworkStateUtil.INSTANCE.init(app);
        // The first report sets the known type to Wi-Fi, so the cellular report below is a change.
        report(cm, NetworkCapabilities.TRANSPORT_WIFI);
        DeviceConnection before = device.getmConnection();

        report(cm, NetworkCapabilities.TRANSPORT_CELLULAR);

        // A change of type must give the device a new DeviceConnection object, and the device must
        // be connected again on it.
        assertNotSame(before, device.getmConnection());
        assertTrue(device.isConnected.get());

        // mobile data drops and comes back: the loss resets the connections, the return doesn't again
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            // Calls every registered callback, not only NetworkStateUtil's.
            callback.onLost(cm.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        DeviceConnection afterLoss = device.getmConnection();
        report(cm, NetworkCapabilities.TRANSPORT_CELLULAR);
        // Same object after the return: cellular coming back after a cellular loss is not a change
        // of type.
        assertSame(afterLoss, device.getmConnection());

        // on Wi-Fi, it is lost and back on the callback thread before the main thread takes the loss
        report(cm, NetworkCapabilities.TRANSPORT_WIFI);
        // Loss and return run off the main thread with no idle in between, so the main thread
        // finds both queued; the final type must be the later report, Wi-Fi.
        Thread callbackThread = new Thread(() -> {
            for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                callback.onLost(cm.getActiveNetwork());
                callback.onCapabilitiesChanged(cm.getActiveNetwork(), capabilities(NetworkCapabilities.TRANSPORT_WIFI));
            }
        });
        callbackThread.start();
        callbackThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NetworkStateUtil.NetworkType.WIFI, NetworkStateUtil.INSTANCE.getNetState().getValue().getType());
    }

    private static NetworkCapabilities capabilities(int transport) {
        // Each call builds a new capabilities object with one transport and VALIDATED set, as for
        // a network that passed its connectivity check.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        return capabilities;
    }

    /** The system reports the default network's transport. */
    private static void report(ConnectivityManager cm, int transport) {
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), capabilities(transport));
        }
        // Idle so whatever the callbacks posted to the main thread runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void devicesLogOutAMinuteAfterTheAppGoesToTheBackgroundAndBackInOnReturn() {
        // Stored before MainActivity is built, so it reads false from creation on.
        PreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "firstInstallApp", false);
        // What Android does before the first activity: create the manifest's provider.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // setup() runs create through resume, so the process lifecycle sees the app in the
        // foreground.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        AppEvents events = new AppEvents();
        EventBus.getDefault().register(events);

        // 59 s and then 2 s more bracket the one-minute logout: still connected at 59 s, logged
        // out by 61 s.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(59, TimeUnit.SECONDS);
        assertTrue(device.isConnected.get());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertFalse(device.isConnected.get());

        // Returning to the foreground logs the device back in once the posted work runs.
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(device.isConnected.get());

        // away for less than a minute
        screen.pause().stop();
        // Back after 30 s, then 90 s more: still connected at 120 s in all, so a return within the
        // minute keeps the logout from happening.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(90, TimeUnit.SECONDS);
        assertTrue(device.isConnected.get());
        EventBus.getDefault().unregister(events);
        // Two background/foreground round trips, each recorded once.
        assertEquals("[ObserveBackground, ObserveForeground, ObserveBackground, ObserveForeground]", events.seen.toString());

        // leaves the process lifecycle stopped for the tests after this one
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /**
     * Keeps the app's foreground and background events, a run of the same one once: the
     * applications of earlier tests in this JVM observe the process lifecycle too.
     */
    public static class AppEvents {
        /**
         * Distinct events in order; a repeat of the last one is dropped, e.g. Background,
         * Background, Foreground records two entries.
         */
        final List<RSDefine.ActionEventType> seen = new ArrayList<>();

        @Subscribe
        public void onEvent(ActionEvent event) {
            if ((event.getType() == RSDefine.ActionEventType.ObserveBackground
                    || event.getType() == RSDefine.ActionEventType.ObserveForeground)
                    && (seen.isEmpty() || seen.get(seen.size() - 1) != event.getType())) {
                seen.add(event.getType());
            }
        }
    }
}
