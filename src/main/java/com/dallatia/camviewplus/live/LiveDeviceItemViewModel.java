package com.dallatia.camviewplus.live;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.dallatia.camviewplus.faceintelligence.search.SearchSnapedFacesActivity;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * A device row of the live list: the device's name and connection state, kept up to date from
 * the device, and a face search entry for devices that support it.
 */
public class LiveDeviceItemViewModel {

    /** searchType of a face search (ACPT_Face). */
    public static final int SEARCH_TYPE_FACE = 1282;

    public final ObservableBoolean mExpanded = new ObservableBoolean(false);
    public final ObservableField<String> deviceName = new ObservableField<>("");
    public final ObservableField<String> connectionState = new ObservableField<>("");
    public final ObservableBoolean showFaceSearch = new ObservableBoolean(false);

    protected RSDevice mRsDevice;
    protected LiveDeviceItemInterface mDeviceItemInterface;
    protected int mPos;

    private final Observable.OnPropertyChangedCallback mDeviceCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            update();
        }
    };

    public void setRsDevice(RSDevice rsDevice) {
        unRegisterPropertyCallback();
        mRsDevice = rsDevice;
        rsDevice.deviceNameObservable.addOnPropertyChangedCallback(mDeviceCallback);
        rsDevice.mConnectionState.addOnPropertyChangedCallback(mDeviceCallback);
        rsDevice.isConnected.addOnPropertyChangedCallback(mDeviceCallback);
        update();
    }

    public void setDeviceItemInterface(LiveDeviceItemInterface deviceItemInterface) {
        mDeviceItemInterface = deviceItemInterface;
    }

    public void setPos(int pos) {
        mPos = pos;
    }

    public void unRegisterPropertyCallback() {
        if (mRsDevice != null) {
            mRsDevice.deviceNameObservable.removeOnPropertyChangedCallback(mDeviceCallback);
            mRsDevice.mConnectionState.removeOnPropertyChangedCallback(mDeviceCallback);
            mRsDevice.isConnected.removeOnPropertyChangedCallback(mDeviceCallback);
        }
    }

    private void update() {
        deviceName.set(mRsDevice.deviceNameObservable.get());
        connectionState.set(mRsDevice.mConnectionState.get());
        showFaceSearch.set(mRsDevice.checkIsSupportFaceObjectsSearch());
    }

    public void onItemClick() {
        if (mDeviceItemInterface != null) {
            mDeviceItemInterface.onDeviceItemClick(mPos, mExpanded.get());
        }
    }

    /** Opens the face search of this device. */
    public void onFaceSearchClick(View view) {
        SearchSnapedFacesActivity.start(view.getContext(), mRsDevice, SEARCH_TYPE_FACE);
    }
}
