/*
 * Checks that devices and push tokens written through the repositories survive a reload and are
 * gone after deletion. A device is inserted with a push ID, and a token keyed by the device's
 * primary key is inserted. GreenDao and the device repository are then initialised again, as on a
 * new start, before both are looked up.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.DeviceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    @Test
    public void storedDataOutlivesAReopenAndGoesWithDeletion() {
        DeviceModel model = new DeviceModel();
        model.setAddress("dvr.test");
        model.setDevName("Shop");
        model.setPushID("MAC-1");
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        DallaTiaPushTokenModel token = new DallaTiaPushTokenModel();
        // The token is linked to the device through the primary key, read after the device has
        // been inserted.
        token.setDeviceKey(model.getPrimaryKey());
        token.setAccessToken("t1");
        GreenDaoHelper.getDallaTiaPushTokenModelDao().insert(token);

        // Initialising the database helper and the repository again makes the lookups below read
        // stored data rather than the objects built in this test.
        GreenDaoHelper.initGreenDao();
        DeviceRepostiory.INSTANCE.init();

        RSDevice reloaded = DeviceRepostiory.INSTANCE.getDeviceByPushID("MAC-1");
        assertEquals("Shop", reloaded.getModel().getDevName());
        DallaTiaPushTokenModel stored = DallaTiaPushTokenRepostiory.INSTANCE.getModelByDeviceKey(model.getPrimaryKey());
        assertEquals("t1", stored.getAccessToken());

        DeviceRepostiory.INSTANCE.deleteDevice(reloaded);
        DallaTiaPushTokenRepostiory.INSTANCE.deleteDallaTiaPushTokenModel(stored);
        // A second reload checks that the deletions were written to storage, not only removed from
        // memory.
        GreenDaoHelper.initGreenDao();

        assertEquals(0, GreenDaoHelper.getDeviceModelDao().count());
        assertNull(DeviceRepostiory.INSTANCE.getDeviceByPushID("MAC-1"));
        assertNull(DallaTiaPushTokenRepostiory.INSTANCE.getModelByDeviceKey(model.getPrimaryKey()));
    }
}
