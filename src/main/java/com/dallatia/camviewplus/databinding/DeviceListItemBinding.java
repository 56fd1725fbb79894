/*
 * Declares the public side of a device-list row binding: seven view references fixed at
 * construction and three bindable variables, a DeviceModel, a ServerListViewModel and an RSDevice.
 * Subclasses implement the three setters and must store into the protected fields, because the
 * getters here return only those fields. A getter therefore reports null until its setter has run.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.ServerListViewModel;

public abstract class DeviceListItemBinding extends ViewDataBinding {
    @NonNull
    public final Switch alarmsettingSwitch;
    @NonNull
    public final ImageView ivDeviceQrCode;
    @NonNull
    public final TextView tvDeleteDevice;
    @NonNull
    public final TextView tvDeviceAddress;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvDeviceState;
    @NonNull
    public final TextView tvNotificationSetting;
    // variables
    @Bindable
    protected DeviceModel mDeviceModel;
    @Bindable
    protected ServerListViewModel mViewModel;
    @Bindable
    protected RSDevice mDevice;

    /**
     * The views arrive already resolved from the inflated row; _localFieldCount is passed through
     * as the number of observable slots the subclass may register.
     */
    protected DeviceListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Switch alarmsettingSwitch
        , ImageView ivDeviceQrCode
        , TextView tvDeleteDevice
        , TextView tvDeviceAddress
        , TextView tvDeviceName
        , TextView tvDeviceState
        , TextView tvNotificationSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmsettingSwitch = alarmsettingSwitch;
        this.ivDeviceQrCode = ivDeviceQrCode;
        this.tvDeleteDevice = tvDeleteDevice;
        this.tvDeviceAddress = tvDeviceAddress;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceState = tvDeviceState;
        this.tvNotificationSetting = tvNotificationSetting;
    }

    /**
     * An implementation has to write mDeviceModel, since getDeviceModel reads nothing else.
     */
    public abstract void setDeviceModel(@Nullable DeviceModel deviceModel);

    @Nullable
    public DeviceModel getDeviceModel() {
        return mDeviceModel;
    }

    public abstract void setViewModel(@Nullable ServerListViewModel viewModel);

    @Nullable
    public ServerListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setDevice(@Nullable RSDevice device);

    @Nullable
    public RSDevice getDevice() {
        return mDevice;
    }
}
