/*
 * A process-wide singleton that stores the Application, loads the device repository and subscribes
 * itself to the default EventBus. init must run before any ProcessDevicePush event arrives,
 * because onActionEvent uses the stored Application and the loaded device list. The isRegistered
 * check lets init be called twice, since EventBus throws when the same subscriber registers a
 * second time.
 */
package com.dallatia.camviewplus.utils;

import android.app.Application;
import android.os.Bundle;

import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.pushUtil.DevicePushSwitch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sets up the app's data when the main process starts.
 */
public class AppInitializer {

    private static final AppInitializer INSTANCE = new AppInitializer();

    private Application application;

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
        DeviceRepostiory.INSTANCE.init();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * A logged-in device asks for its push registration again (open 1), or for an old push ID's
     * to be dropped (open 0).
     */
    @Subscribe
    public void onActionEvent(ActionEvent event) {
        if (event.getType() != RSDefine.ActionEventType.ProcessDevicePush) {
            return;
        }
        Bundle bundle = (Bundle) event.getData();
        // Push events of any other push type are ignored here.
        if (bundle.getInt("PushType") != RSDefine.RSPushType.DallaTiaPush.getValue()) {
            return;
        }
        for (RSDevice device : DeviceRepostiory.INSTANCE.getDeviceList()) {
            // Every device with the matching key is switched; a key that matches no device changes
            // nothing.
            if (device.getModel().getPrimaryKey() == bundle.getLong("PrimaryKey")) {
                DevicePushSwitch.turn(application, device, bundle.getInt("open") == 1);
            }
        }
    }
}
