/*
 * Binds one device's push switch. pushOn is the device's own observable, shared rather than
 * copied, so any change to the device's push state shows in the row at once. A tap asks
 * DevicePushSwitch to set the opposite state.
 */
package com.dallatia.camviewplus.notification;

import android.databinding.ObservableField;
import android.view.View;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.pushUtil.DevicePushSwitch;

/**
 * The notification (alarm push) setting of a device, bound beside its row in the live list
 * (variable nfSettingVM). It shows whether push is on for the device and switches it.
 */
public class DeviceNotification {
    private final RSDevice mDevice;
    public final ObservableField<Boolean> pushOn;

    public DeviceNotification(RSDevice device) {
        mDevice = device;
        pushOn = device.pushOnObservable;
    }

    /** Tapping the setting turns the device's alarm push on or off. */
    public void onPushClick(View view) {
        // A null value counts as off, so a tap on an unknown state turns push on.
        DevicePushSwitch.turn(view.getContext(), mDevice, !Boolean.TRUE.equals(pushOn.get()));
    }
}
