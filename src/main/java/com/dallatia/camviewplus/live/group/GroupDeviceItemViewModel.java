/*
 * Holds the bindable name and expanded flag of one device row in the group editor. The name is
 * copied once from the device's observable, so a later rename shows only when setRsDevice runs
 * again.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * A device row of the group editor: the device's name and whether its channels show.
 */
public class GroupDeviceItemViewModel {

    public final ObservableBoolean mExpanded = new ObservableBoolean(false);
    public final ObservableField<String> deviceName = new ObservableField<>("");

    private int mPos;

    public GroupDeviceItemViewModel(Context context) {
    }

    public void setRsDevice(RSDevice rsDevice) {
        deviceName.set(rsDevice.deviceNameObservable.get());
    }

    public void setPos(int pos) {
        mPos = pos;
    }
}
