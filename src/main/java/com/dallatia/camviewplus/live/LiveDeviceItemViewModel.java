/*
 * Backs one device row: it mirrors the device's name, connection state and search support into
 * observables and turns row taps into calls on LiveDeviceItemInterface. setRsDevice attaches one
 * callback to three of the device's observables and refreshes at once, and any change in them runs
 * update again. The search button lists search kinds whose positions map to SEARCH_TYPES. The
 * picture kind goes through the screen so it can pick a picture; the others open
 * SearchSnapedFacesActivity directly.
 */
package com.dallatia.camviewplus.live;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.SearchSnapedFacesActivity;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * A device row of the live list: the device's name and connection state, kept up to date from
 * the device, and a face and object search entry for devices that support it.
 */
public class LiveDeviceItemViewModel {

    /** searchType of a face search (ACPT_Face). */
    public static final int SEARCH_TYPE_FACE = 1282;
    /**
     * The searchType of each kind of R.array.live_face_search_kinds, in its order: faces, faces
     * like a picture (a face search with a picked picture, 0 here), human bodies, vehicles, all.
     */
    private static final int[] SEARCH_TYPES = {SEARCH_TYPE_FACE, 0, 1283, 1284, 1285};

    /**
     * Never changed here; onItemClick reports its current value, so it must be kept in step with
     * the list for toggling to work.
     */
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
        // Detaches from the previous device first, so a reused row follows only the new one.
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
        // Evaluated again on every name, state or connection change, so the search button can
        // appear or go while the row is shown.
        showFaceSearch.set(mRsDevice.checkIsSupportFaceObjectsSearch());
    }

    public void onItemClick() {
        if (mDeviceItemInterface != null) {
            mDeviceItemInterface.onDeviceItemClick(mPos, mExpanded.get());
        }
    }

    /** Offers the kinds of search of this device; the one picked opens its search conditions. */
    public void onFaceSearchClick(final View view) {
        new AlertDialog.Builder(view.getContext()).setTitle(R.string.live_face_search)
                .setItems(R.array.live_face_search_kinds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Position 1 holds 0, so the second kind asks the screen for a picture;
                        // position 2, for example, gives 1283 and opens the search at once.
                        if (SEARCH_TYPES[which] == 0) {
                            mDeviceItemInterface.onFaceSearchByPicture(mRsDevice);
                        } else {
                            // These kinds pass no picture path.
                            SearchSnapedFacesActivity.start(view.getContext(), mRsDevice, SEARCH_TYPES[which], null);
                        }
                    }
                }).show();
    }
}
