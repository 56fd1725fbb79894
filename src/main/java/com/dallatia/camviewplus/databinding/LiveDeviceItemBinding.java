/*
 * Holds a device row's name, push-status and face-search labels together with two bound variables,
 * a LiveDeviceItemViewModel and a DeviceNotification, which can be set independently. Both setters
 * are left abstract, and the getters return the protected fields that the subclass must assign.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.live.LiveDeviceItemViewModel;
import com.dallatia.camviewplus.notification.DeviceNotification;

public abstract class LiveDeviceItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvDevicePush;
    @NonNull
    public final TextView tvFaceSearch;
    // variables
    @Bindable
    protected DeviceNotification mNfSettingVM;
    @Bindable
    protected LiveDeviceItemViewModel mViewModel;

    /**
     * The subclass passes in the three labels it found in the inflated row, and _localFieldCount
     * sets how many observable slots the base class reserves.
     */
    protected LiveDeviceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvDeviceName
        , TextView tvDevicePush
        , TextView tvFaceSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeviceName = tvDeviceName;
        this.tvDevicePush = tvDevicePush;
        this.tvFaceSearch = tvFaceSearch;
    }

    public abstract void setNfSettingVM(@Nullable DeviceNotification nfSettingVM);

    public abstract void setViewModel(@Nullable LiveDeviceItemViewModel viewModel);

    /**
     * Returns whatever the last setNfSettingVM stored, which is null until that first call.
     */
    @Nullable
    public DeviceNotification getNfSettingVM() {
        return mNfSettingVM;
    }

    @Nullable
    public LiveDeviceItemViewModel getViewModel() {
        return mViewModel;
    }
}
