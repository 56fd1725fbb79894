/*
 * Robolectric test of the device list on the main screen. It puts two devices on the simulated
 * network and in the repository, and seeds push, alarm and group rows for them. It then checks
 * each row's name and QR code. Finally it checks that deleting the first device through its
 * confirmation dialog removes that device's database rows and leaves the second device's rows
 * alone. addDevice has to run before the activity is built so the list starts with those devices.
 */
package com.dallatia.camviewplus.serverlist;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.functions.JniHandler;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServerListFragmentTest {

    /**
     * Runs both before and after every test, so the devices JniHandler simulates never carry over
     * from one test to the next.
     */
    @Before
    @After
    public void clearNetwork() {
        JniHandler.removeAllDevices();
    }

    /** Puts a device on the network and stores it in the app, as adding it does; it logs in. */
    public static RSDevice addDevice(String address, String description) {
        // The simulated device accepts user admin and password pw, and the model below stores the
        // same pair. The description's DeviceName becomes the name the list row shows.
        JniHandler.addDevice(address, "admin", "pw", description);
        DeviceModel model = new DeviceModel();
        model.setAddress(address);
        model.setUserName("admin");
        model.setPassword("pw");
        model.setPort(9000);
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        // Drains the main looper so that whatever insertDevice posted to the main thread has run
        // before the caller looks at the device.
        shadowOf(Looper.getMainLooper()).idle();
        return device;
    }

    /** The device list row of the device at position, on the app's first screen. */
    public static View row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.device_list);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewByPosition gives null for a row that has not been laid out, hence the idle just
        // before it. A row far off screen would also give null.
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void listsDevicesWithQrCodesAndDeletesOneWithItsRecords() throws Exception {
        RSDevice front = addDevice("P2P-FRONT", "{\"HighType\":512,\"ChannelNum\":2,\"DeviceName\":\"Front door\"}");
        RSDevice back = addDevice("P2P-BACK", "{\"HighType\":512,\"ChannelNum\":2,\"DeviceName\":\"Back yard\"}");
        // The keys are saved now because the later checks load rows by these keys after the front
        // device has been deleted.
        long frontKey = front.getModel().getPrimaryKey();
        long backKey = back.getModel().getPrimaryKey();
        for (RSDevice device : new RSDevice[]{front, back}) {
            long key = device.getModel().getPrimaryKey();
            // One alarm per device, linked to it by push ID rather than by primary key, so the
            // deletion has to match on that ID.
            GreenDaoHelper.getAlarmInfoModelDao().insert(new AlarmInfoModel(null, device.getModel().getPushID(),
                    "", 3, 0, "", 0, "", "", "", 0, 0));
            GreenDaoHelper.getDallaTiaPushTokenModelDao().insert(new DallaTiaPushTokenModel(null, key, "token" + key));
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().insert(new DallaTiaPushQueryResultModel(null, key, "{}"));
        }
        // push data of a device deleted before, and a group with a channel of each device
        GreenDaoHelper.getDallaTiaPushTokenModelDao().insert(new DallaTiaPushTokenModel(null, 999, "orphan"));
        GroupModel group = new GroupModel(null, "Doors");
        GreenDaoHelper.getDaoSession().getGroupModelDao().insert(group);
        // Each group channel row points at a device's first channel key. Deleting the front device
        // must drop only its own row and leave the group's other row.
        for (RSDevice device : new RSDevice[]{front, back}) {
            GreenDaoHelper.getDaoSession().getGroupChannelModelDao().insert(new GroupChannelModel(null,
                    group.getPrimaryKey(), device.getChannelList().get(0).getModel().getPrimaryKey()));
        }

        // The activity is built after all the data exists, so its list shows both devices from the
        // start.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View frontRow = row(activity, 0);
        assertEquals("Front door", ((TextView) frontRow.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals("Back yard", ((TextView) row(activity, 1).findViewById(R.id.tv_device_name)).getText().toString());
        // The QR image encodes the device's connection details as JSON. Address, UserName and Port
        // must match what addDevice stored; the password is not checked.
        JSONObject qr = new JSONObject(decodeQrCode(frontRow.findViewById(R.id.iv_device_qr_code)));
        assertEquals("P2P-FRONT", qr.getString("Address"));
        assertEquals("admin", qr.getString("UserName"));
        assertEquals(9000, qr.getInt("Port"));

        // Deleting asks for confirmation first. The test presses the dialog's positive button and
        // then idles so the removal and the list refresh run.
        frontRow.findViewById(R.id.tv_delete_device).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.device_list)).getAdapter().getItemCount());
        assertNull(GreenDaoHelper.getDeviceModelDao().load(frontKey));
        List<Long> tokenKeys = new ArrayList<>();
        for (DallaTiaPushTokenModel model : GreenDaoHelper.getDallaTiaPushTokenModelDao().loadAll()) {
            tokenKeys.add(model.getDeviceKey());
        }
        // List.toString of one Long gives, for example, "[2]" when backKey is 2. That proves both
        // the front device's token and the orphan token under key 999 were removed.
        assertEquals("[" + backKey + "]", tokenKeys.toString());
        List<DallaTiaPushQueryResultModel> queryResults = GreenDaoHelper.getDallaTiaPushQueryResultModelDao().loadAll();
        assertEquals(1, queryResults.size());
        assertEquals(backKey, queryResults.get(0).getDeviceKey());
        List<AlarmInfoModel> alarms = GreenDaoHelper.getAlarmInfoModelDao().loadAll();
        assertEquals(1, alarms.size());
        assertEquals(back.getModel().getPushID(), alarms.get(0).getPushID());
        List<GroupChannelModel> groupChannels = GreenDaoHelper.getDaoSession().getGroupChannelModelDao().loadAll();
        assertEquals(1, groupChannels.size());
        // The one group channel left is the back device's first channel.
        assertEquals(back.getChannelList().get(0).getModel().getPrimaryKey(), groupChannels.get(0).getChannelKey());
    }

    /**
     * Polls up to 100 times, sleeping 50 ms and draining the main looper each time, which gives
     * Glide about 5 seconds. If the drawable is still null after that, the cast below fails with a
     * NullPointerException.
     */
    private static String decodeQrCode(ImageView view) throws Exception {
        // Glide hands the picture over from its own threads.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // getPixels fills the array row by row with a stride equal to the width, the layout
        // RGBLuminanceSource expects. HybridBinarizer turns it into black and white for
        // QRCodeReader, and getText gives the encoded string.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
