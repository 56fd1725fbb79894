/*
 * Robolectric tests of adding a card device through its own access point. The simulated phone
 * starts on the home router. The app asks for a network to reach the device's AP, logs in on the
 * device, writes the router's SSID and password into parameter 511, releases the AP request and
 * ends on the set-password screen with the device stored. Shared state is the JniHandler device
 * built in setUp plus the shadow Wi-Fi and connectivity services, which joinWifi changes to play
 * the platform's part. Screens are driven one at a time: each step waits for the intent the
 * previous activity started and builds the next activity from it.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardDeviceSetupTest {

    /**
     * The AP name is derived from the ID, giving CARD_RS7K2Q9XW4, and the same string goes into
     * the device's ApSsid below.
     */
    private static final String DEVICE_ID = "RS7K2Q9XW4";
    private static final String AP = "CARD_" + DEVICE_ID;
    private static final String ROUTER = "HomeNet";

    private Application app;
    private JniHandler.Device device;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        JniHandler.removeAllDevices();
        // The device starts with IsSetWifi 0, NetworkMode 1 and an empty WirelessUser under
        // parameter 511. So every value the first test reads back there was written by the app.
        device = JniHandler.addDevice("card-device.lan", "admin", "dev-pass", "{\"HighType\":512,\"ChannelNum\":1,"
                + "\"p2pId\":\"" + DEVICE_ID + "\",\"ApSsid\":\"" + AP + "\",\"Port\":9000,"
                + "\"Params\":{\"511\":{\"NetworkMode\":1,\"Dhcp\":1,\"IsSetWifi\":0,\"WirelessUser\":\"\"}}}");
        // 2437 MHz lies in the 2.4 GHz band. fiveGhzWifiIsRefused replaces it with 5180.
        joinWifi(ROUTER, 2437);
    }

    @After
    public void tearDown() {
        JniHandler.removeAllDevices();
    }

    /** What the platform does: the phone is on this Wi-Fi. */
    private void joinWifi(String ssid, int frequency) {
        // The SSID and frequency go on WifiManager's connection info and the connected Wi-Fi state
        // on ConnectivityManager, so both services describe the same network.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setFrequency(frequency);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Counts the network callbacks registered on ConnectivityManager. A rise by one shows the app
     * requesting the device's network, and a return to the old count shows the request released.
     */
    private int networkRequests() {
        return shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkCallbacks().size();
    }

    /**
     * Each round advances the main looper's clock by 10 ms and sleeps 10 ms of real time so
     * background threads also progress. After 1000 rounds, about 10 seconds, the assertion fails
     * with the message "timed out".
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** blankj's ToastUtils puts the text into the toast's view. */
    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // A one-slot array carries the result out of the lambda. getNextStartedActivity removes
        // the intent it returns, so the intent must be kept here rather than read again.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Checks that the intent targets the expected screen before building it, so a wrong
        // navigation fails here and names both classes.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ConnectDeviceActivity logIn(Intent toLogin, String password) throws InterruptedException {
        return start(ConnectDeviceActivity.class, connectScreen(toLogin, password));
    }

    /** Types the device's user and password and gives the connecting screen that opens. */
    private static Intent connectScreen(Intent toLogin, String password) throws InterruptedException {
        LoginCardDeviceActivity login = start(LoginCardDeviceActivity.class, toLogin);
        ((EditText) login.findViewById(R.id.step_first)).setText("admin");
        ((EditText) login.findViewById(R.id.step_second)).setText(password);
        login.findViewById(R.id.step_next).performClick();
        return nextStarted(login);
    }

    /**
     * The extras a login screen gets after the set-Wi-Fi step; tests that start at login use it to
     * skip the earlier screens.
     */
    private Intent toLogin() {
        return new Intent(app, LoginCardDeviceActivity.class).putExtra("workWifiName", ROUTER)
                .putExtra("workWifiPassword", "home-pass").putExtra("deviceId", DEVICE_ID);
    }

    @Test
    public void setupWritesRouterWifiIntoDeviceAndEndsOnSetPasswordWithNewDevice() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_add_card_device).performClick();
        CardDeviceActivity card = start(CardDeviceActivity.class, nextStarted(main));
        ((EditText) card.findViewById(R.id.step_first)).setText(DEVICE_ID);
        card.findViewById(R.id.step_next).performClick();
        SetWorkWifiActivity setWifi = start(SetWorkWifiActivity.class, nextStarted(card));
        ((EditText) setWifi.findViewById(R.id.wifi_pwd_edit)).setText("home-pass");
        // Counted before Next is pressed, because the AP request is registered in response to that
        // press.
        int requests = networkRequests();
        setWifi.findViewById(R.id.sww_next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one new callback means the app has asked for a network. joinWifi then plays the
        // phone joining the device's AP at 2412 MHz.
        assertEquals(requests + 1, networkRequests());
        joinWifi(AP, 2412);

        ConnectDeviceActivity connect = logIn(nextStarted(setWifi), "dev-pass");
        // Parameter 511 is written asynchronously, so the test waits until IsSetWifi turns to 1.
        waitUntil(() -> device.parameters.get(511).contains("\"IsSetWifi\":1"));
        JSONObject config = new JSONObject(device.parameters.get(511));
        assertEquals(ROUTER, config.getString("WirelessUser"));
        assertEquals("home-pass", config.getString("WirelessPwd"));
        // NetworkMode changes from 1 to 4 while Dhcp stays at 1.
        assertEquals(4, config.getInt("NetworkMode"));
        assertEquals(1, config.getInt("Dhcp"));
        // Waits until the AP network callback is unregistered, then puts the phone back on the
        // router as the platform would.
        waitUntil(() -> networkRequests() == requests);
        joinWifi(ROUTER, 2437);

        Intent done = nextStarted(connect);
        assertEquals(SetPasswordActivity.class.getName(), done.getComponent().getClassName());
        List<RSDevice> devices = DeviceRepostiory.INSTANCE.getDeviceList();
        // The new device is the last one in the repository list. Its address is the device ID, not
        // the LAN host name the simulated device was added under.
        RSDevice added = devices.get(devices.size() - 1);
        assertEquals(DEVICE_ID, added.getModel().getAddress());
        // The set-password screen receives the device by its primary key.
        assertEquals(added.getModel().getPrimaryKey(), done.getSerializableExtra("primaryKey"));
        assertTrue(added.isConnected.get());
        // The router password is kept in the "data" preferences, using the router's SSID as the
        // key.
        assertEquals("home-pass", app.getSharedPreferences("data", Context.MODE_PRIVATE).getString(ROUTER, null));
    }

    @Test
    public void fiveGhzWifiIsRefused() {
        // 5180 MHz is in the 5 GHz band. The screen must refuse it with a toast, request no
        // network and start no next screen.
        joinWifi(ROUTER, 5180);
        SetWorkWifiActivity setWifi = start(SetWorkWifiActivity.class,
                new Intent(app, SetWorkWifiActivity.class).putExtra("deviceId", DEVICE_ID));
        int requests = networkRequests();
        setWifi.findViewById(R.id.sww_next_button).performClick();
        // One second of looper time lets the toast's posted work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(app.getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_TOAST_FIVE_GENERATION),
                latestToast());
        assertEquals(requests, networkRequests());
        assertNull(shadowOf(setWifi).getNextStartedActivity());
    }

    @Test
    public void wrongDeviceUserLeadsBackToLogin() throws Exception {
        joinWifi(AP, 2412);
        // Any password other than dev-pass fails the device login.
        ConnectDeviceActivity connect = logIn(toLogin(), "wrong");

        Intent back = nextStarted(connect);
        assertEquals(LoginCardDeviceActivity.class.getName(), back.getComponent().getClassName());
        // The intent back to login carries the device ID and router name again.
        assertEquals(DEVICE_ID, back.getStringExtra("deviceId"));
        assertEquals(ROUTER, back.getStringExtra("workWifiName"));
        assertTrue(connect.isFinishing());
        assertEquals(app.getString(R.string.SERVERLIST_CONNECT_USER_ERROR), latestToast());
        // Nothing was written to the device after the failed login.
        assertFalse(device.isLoggedIn());
        assertFalse(device.parameters.get(511).contains("\"IsSetWifi\":1"));
    }

    @Test
    public void leavingWhileTheDeviceLoginIsUnderWayIgnoresTheDevicesAnswer() throws Exception {
        joinWifi(AP, 2412);
        Intent toConnect = connectScreen(toLogin(), "wrong");
        // Replacing RxJava's io scheduler with a TestScheduler holds the device search until
        // triggerActions, so the test decides when its answer arrives.
        TestScheduler search = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> search);
        try {
            ActivityController<ConnectDeviceActivity> connect = Robolectric.buildActivity(ConnectDeviceActivity.class,
                    toConnect).setup();
            // the search's answer starts the login; the user leaves before the device's reply is taken
            search.triggerActions();
            // runOneTask runs only the next queued main-thread task. Later ones, including the
            // device's reply, stay queued until after the destroy.
            shadowOf(Looper.getMainLooper()).runOneTask();
            connect.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();

            // The destroyed screen starts nothing, not even the way back to login that
            // wrongDeviceUserLeadsBackToLogin gets with the same wrong password.
            assertNull(shadowOf(connect.get()).getNextStartedActivity());
        } finally {
            // The reset is in finally so a failing assertion cannot leave the TestScheduler in
            // place for later tests.
            RxJavaPlugins.reset();
        }
    }
}
