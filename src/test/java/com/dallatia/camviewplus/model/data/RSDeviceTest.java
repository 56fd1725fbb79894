/*
 * Checks how RSDevice logs in to devices registered in JniHandler and what it keeps afterwards:
 * connection state, name, channels, capability bits and stored records. Each test registers a
 * device with a user, a password and a JSON reply, then inserts an RSDevice through the
 * repository. Insertion starts the login, and its result is visible only after the main looper
 * runs. The last test sends reports from the registered device and idles again before reading the
 * new names from memory and from the database.
 */
package com.dallatia.camviewplus.model.data;

import android.os.Looper;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.ResourceUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RSDeviceTest {

    @Before
    public void setUp() {
        // Clears the registered devices so one left by an earlier test can't answer a login here.
        JniHandler.removeAllDevices();
    }

    /**
     * Builds a model on port 80 with user admin, inserts it through the repository and runs queued
     * main-thread work, so the login outcome is applied before the device is returned. Other tests
     * in the package use it too.
     */
    static RSDevice insert(String address, String password) {
        DeviceModel model = new DeviceModel();
        model.setAddress(address);
        model.setPort(80);
        model.setUserName("admin");
        model.setPassword(password);
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        shadowOf(Looper.getMainLooper()).idle();
        return device;
    }

    @Test
    public void goodCredentialsConnectAndStoreTheChannels() {
        JniHandler.addDevice("dvr.test", "admin", "123456", "{\"HighType\":0,\"ChannelNum\":4,\"DeviceName\":\"Shop\"}");
        RSDevice device = insert("dvr.test", "123456");

        // The password matches the registered one, so the device connects, and its name comes from
        // DeviceName in the reply.
        assertTrue(device.isConnected.get());
        assertEquals(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECTED), device.mConnectionState.get());
        assertEquals("Shop", device.deviceNameObservable.get());
        assertEquals(4, device.getChannelList().size());
        // The channels are also written to storage, one channel row for each channel.
        assertEquals(4, GreenDaoHelper.getChannelModelDao().loadAll().size());
        assertEquals("Channel01", device.getChannelList().get(0).getModel().getChannelName());
    }

    @Test
    public void wrongPasswordShowsTheUserErrorAndLogsOut() {
        JniHandler.addDevice("dvr.test", "admin", "123456", "{\"HighType\":0,\"ChannelNum\":4}");
        // The registered password is 123456, so this login fails.
        RSDevice device = insert("dvr.test", "bad");

        assertEquals(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECT_USER_ERROR), device.mConnectionState.get());
        assertFalse(device.isConnected.get());
        // After the user error no connection object is kept.
        assertNull(device.getmConnection());
    }

    @Test
    public void capabilityBitsAreReadAcrossWords() {
        // bit 7 in word 0, bit 57 is word 1 bit 25, bit 139 is word 4 bit 11
        JniHandler.addDevice("ipc.test", "admin", "1", "{\"HighType\":512,\"ChannelNum\":1,"
                + "\"ControlBitArray\":[128," + (1 << 25) + ",0,0," + (1 << 11) + "]}");
        RSDevice device = insert("ipc.test", "1");

        assertEquals(RSDefine.RSDeviceType.IPC, device.getmDeviceType());
        assertTrue(device.checkIsSupportFaceParameter());
        assertTrue(device.supportByControlBitArray(57));
        assertTrue(device.isSupportPersonDetection());
        // Bit 56 is word 1 bit 24, which is clear, and bit 200 is in word 6, past the five words
        // given, so both are unsupported.
        assertFalse(device.supportByControlBitArray(56));
        assertFalse(device.supportByControlBitArray(200));

        // a login reply without the array supports none of them
        JniHandler.addDevice("dvr.test", "admin", "1", "{\"HighType\":0,\"ChannelNum\":1}").loginRsp.remove("ControlBitArray");
        RSDevice plain = insert("dvr.test", "1");
        // The login still succeeds without the array; only the capability checks become false.
        assertTrue(plain.isConnected.get());
        assertFalse(plain.isSupportPersonDetection());
    }

    @Test
    public void zeroChannelIsAddedLastAndLeftOutOfTheNoZeroList() {
        JniHandler.addDevice("nvr.test", "admin", "1", "{\"HighType\":256,\"ChannelNum\":2,\"ZeroChFlag\":1}");
        RSDevice device = insert("nvr.test", "1");

        // ZeroChFlag 1 adds one channel to ChannelNum 2, giving three.
        assertEquals(3, device.getChannelList().size());
        // The extra channel comes after the two numbered ones, at index 2.
        RSChannel zero = device.getChannelList().get(2);
        assertTrue(zero.isZeroChannel.get());
        assertEquals("Zip Camera", zero.getModel().getChannelName());
        assertTrue(zero.isShowZeroChannel.get());
        // getChannelListNoZero leaves the zero channel out, so 3 minus 1 gives 2.
        assertEquals(2, com.dallatia.camviewplus.utils.ChannelListUtils.getChannelListNoZero(device).size());
        assertTrue(device.isConnected.get());
    }

    @Test
    public void nameChangeReportsRenameTheDeviceAndTheChannel() {
        JniHandler.Device dvr = JniHandler.addDevice("dvr.test", "admin", "1", "{\"HighType\":0,\"ChannelNum\":2}");
        RSDevice device = insert("dvr.test", "1");

        dvr.report("MsgDevNameChange", "{\"Name\":\"Garage\"}");
        // chn 1 is index 1 in the channel list, the second channel, which becomes Gate.
        dvr.report("MsgChNameChange", "{\"chn\":1,\"Name\":\"Gate\"}");
        // Lets the effects of both reports run before anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The device name is read back from the database by primary key, so the rename must have
        // been saved and not only shown.
        assertEquals("Garage", GreenDaoHelper.getDeviceModelDao().load(device.getModel().getPrimaryKey()).getDevName());
        assertEquals("Gate", device.getChannelList().get(1).channelNameObservable.get());
        assertEquals("Gate", GreenDaoHelper.getChannelModelDao().load(device.getChannelList().get(1).getModel().getPrimaryKey()).getChannelName());
    }
}
