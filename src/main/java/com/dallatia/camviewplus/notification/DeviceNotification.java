package com.dallatia.camviewplus.notification;

import android.databinding.ObservableField;
import android.view.View;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LogUtils;

/**
 * The notification (alarm push) setting of a device, bound beside its row in the live list
 * (variable nfSettingVM). It shows whether push is on for the device.
 */
public class DeviceNotification {
    private static final String TAG = "DeviceNotification";

    private final RSDevice mDevice;
    public final ObservableField<Boolean> pushOn;

    public DeviceNotification(RSDevice device) {
        mDevice = device;
        pushOn = device.pushOnObservable;
    }

    /**
     * Tapping the setting. Opening the device's notification setting screen is left to the push
     * helper (issues 12/13), who writes that screen.
     */
    public void openNotificationSetting(View view) {
        LogUtils.d(TAG, "notification setting of %s", mDevice.deviceNameObservable.get());
    }
}
