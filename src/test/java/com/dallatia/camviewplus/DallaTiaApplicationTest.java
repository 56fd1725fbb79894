package com.dallatia.camviewplus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.dallatia.camviewplus.functions.DeviceConnection;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.NetworkStateUtil;
import com.dallatia.camviewplus.utils.PreferenceUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DallaTiaApplicationTest {

    private RSDevice device;

    @Before
    public void setUp() {
        JniHandler.removeAllDevices();
        JniHandler.addDevice("dvr.test", "admin", "1", "{\"HighType\":0,\"ChannelNum\":1}");
        DeviceModel model = new DeviceModel();
        model.setAddress("dvr.test");
        model.setUserName("admin");
        model.setPassword("1");
        device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aChangeOfNetworkTypeResetsTheConnections() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkStateUtil.INSTANCE.unregister();
        NetworkStateUtil.INSTANCE.init(app);
        DeviceConnection before = device.getmConnection();

        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(cellular).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), cellular);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertNotSame(before, device.getmConnection());
        assertTrue(device.isConnected.get());
    }

    @Test
    public void devicesLogOutAMinuteAfterTheAppGoesToTheBackgroundAndBackInOnReturn() {
        PreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "firstInstallApp", false);
        // What ProcessLifecycleOwner calls when the last activity stops and when one starts again.
        DallaTiaApplication.getInstance().onAppBackgrounded();
        shadowOf(Looper.getMainLooper()).idleFor(59, TimeUnit.SECONDS);
        assertTrue(device.isConnected.get());

        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertFalse(device.isConnected.get());

        DallaTiaApplication.getInstance().onAppForegrounded();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(device.isConnected.get());
    }
}
