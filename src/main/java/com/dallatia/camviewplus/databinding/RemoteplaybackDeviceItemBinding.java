/*
 * Base for the playback device row binding: it exposes the device name TextView and keeps the
 * bound RemotePlayBackDeviceItemViewModel, which the implementation reads on every bind pass and
 * on clicks.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel;

public abstract class RemoteplaybackDeviceItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDeviceName;
    // variables
    @Bindable
    protected RemotePlayBackDeviceItemViewModel mViewModel;

    protected RemoteplaybackDeviceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvDeviceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeviceName = tvDeviceName;
    }

    /**
     * Implementations store the model, mark it dirty and rebind; null leaves the name texts empty
     * and the expander showing +.
     */
    public abstract void setViewModel(@Nullable RemotePlayBackDeviceItemViewModel viewModel);

    @Nullable
    public RemotePlayBackDeviceItemViewModel getViewModel() {
        return mViewModel;
    }
}
