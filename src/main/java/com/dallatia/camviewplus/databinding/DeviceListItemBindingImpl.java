/*
 * Keeps one device-list row in step with its data: the setters and three observable listeners set
 * bits in mDirtyFlags, and executeBindings later reads and clears those bits to refresh only the
 * affected views. The device's name, connection-state and push observables are registered in slots
 * 0 to 2, so a set() on any of them returns through onFieldChange as its own bit. Two click stubs
 * created in the constructor send delete and notification taps to the view model, together with
 * the current device.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.ServerListViewModel;

public class DeviceListItemBindingImpl extends DeviceListItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the QR image view is found by id rather than by binding tag, and it lands at index
        // 7, after the tagged views at 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_device_qr_code, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * 0x1 to 0x4: the device's name, state and push observables changed; 0x8 deviceModel, 0x10
     * viewModel, 0x20 device set; 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public DeviceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes its array to 8: the seven tagged views plus the id-mapped QR view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DeviceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots, matching indices 0 to 2 in
        // executeBindings. The casts rely on the layout's tag order: 1 name, 2 address, 3 state, 4
        // switch, 5 delete text, 6 notification text.
        super(bindingComponent, root, 3
            , (android.widget.Switch) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.alarmsettingSwitch.setTag(null);
        this.tvDeleteDevice.setTag(null);
        this.tvDeviceAddress.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceState.setTag(null);
        this.tvNotificationSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Runs last, once every field is assigned, so the first executeBindings pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: 0x40 is part of every mask in
                // executeBindings, so a single pass rebinds everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout doesn't declare; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.deviceModel == variableId) {
            setDeviceModel((com.dallatia.camviewplus.model.DeviceModel) variable);
        }
        else if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.serverlist.ServerListViewModel) variable);
        }
        else if (com.dallatia.camviewplus.BR.device == variableId) {
            setDevice((com.dallatia.camviewplus.model.data.RSDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceModel(@Nullable DeviceModel DeviceModel) {
        this.mDeviceModel = DeviceModel;
        synchronized(this) {
            // 0x8 is matched only by the 0x48 mask, so a new DeviceModel refreshes the address
            // text alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.deviceModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ServerListViewModel ViewModel) {
        // Read only when a row's button is clicked, so setting it needs no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setDevice(@Nullable RSDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            // 0x20 sits in the 0x61, 0x62 and 0x64 masks, so a new device re-reads and
            // re-registers all three of its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.device);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the device's deviceNameObservable, mConnectionState and
        // pushOnObservable; each change marks its own bit.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // Example: a change in slot 1, the connection state, gives 1L << 1 = 0x2,
                    // which only the 0x62 mask contains, so only tvDeviceState is refreshed.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change that lands while the views
            // are being set raises fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceModelAddress = null;
        java.lang.String deviceDeviceNameObservableGet = null;
        java.lang.String deviceMConnectionStateGet = null;
        boolean devicePushOnObservableGet = false;
        com.dallatia.camviewplus.model.DeviceModel deviceModel = mDeviceModel;
        com.dallatia.camviewplus.model.data.RSDevice device = mDevice;

        // When deviceModel is null, the address stays null and the text view is given null.
        if ((dirtyFlags & 0x48L) != 0) {
            if (deviceModel != null) {
                // read deviceModel.address
                deviceModelAddress = deviceModel.getAddress();
            }
        }
        // 0x67 combines the three observable bits with the device and full-invalidation bits; each
        // inner block then checks its own subset.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> deviceDeviceNameObservable = null;
                if (device != null) {
                    // read device.deviceNameObservable
                    deviceDeviceNameObservable = device.deviceNameObservable;
                }
                // With no device this registers null, which drops any listener still held in this
                // slot on a previous device's observable.
                updateRegistration(0, deviceDeviceNameObservable);

                if (deviceDeviceNameObservable != null) {
                    deviceDeviceNameObservableGet = deviceDeviceNameObservable.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> deviceMConnectionState = null;
                if (device != null) {
                    // read device.mConnectionState
                    deviceMConnectionState = device.mConnectionState;
                }
                updateRegistration(1, deviceMConnectionState);

                if (deviceMConnectionState != null) {
                    deviceMConnectionStateGet = deviceMConnectionState.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> devicePushOnObservable = null;
                if (device != null) {
                    // read device.pushOnObservable
                    devicePushOnObservable = device.pushOnObservable;
                }
                updateRegistration(2, devicePushOnObservable);

                // read android.databinding.ViewDataBinding.safeUnbox(device.pushOnObservable.get())
                devicePushOnObservableGet = ViewDataBinding.safeUnbox(devicePushOnObservable != null ? devicePushOnObservable.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alarmsettingSwitch, devicePushOnObservableGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The click stubs are attached only on a full invalidation, because they never change
            // for the life of the binding.
            this.tvDeleteDevice.setOnClickListener(mCallback2);
            this.tvNotificationSetting.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceAddress, deviceModelAddress);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceDeviceNameObservableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceState, deviceMConnectionStateGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.serverlist.ServerListViewModel viewModel = mViewModel;
        com.dallatia.camviewplus.model.data.RSDevice device = mDevice;

        // A click while no view model is set does nothing.
        if (viewModel == null) {
            return;
        }
        // Any sourceId other than 2 or 3 falls through and does nothing.
        switch(sourceId) {
            case 2: {
                // The device is passed on as it is and is null if none has been set.
                viewModel.onDeleteDeviceClick(device);
                break;
            }
            case 3: {
                viewModel.onNotificationSettingClick(device);
                break;
            }
        }
    }
}
