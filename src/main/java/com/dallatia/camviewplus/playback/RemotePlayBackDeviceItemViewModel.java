/*
 * Reuses the live list's device row model as the remote playback picker's device row, adding no
 * state or behaviour of its own.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;

import com.dallatia.camviewplus.live.LiveDeviceItemViewModel;

/**
 * A device row of the remote playback picker: the device's name and connection state, as in the
 * live list.
 */
public class RemotePlayBackDeviceItemViewModel extends LiveDeviceItemViewModel {

    public RemotePlayBackDeviceItemViewModel(Context context) {
        super();
    }
}
