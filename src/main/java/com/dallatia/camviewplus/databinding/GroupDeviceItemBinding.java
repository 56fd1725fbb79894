/*
 * Declares a group-device row binding with one bindable GroupDeviceItemViewModel and no public
 * views. The subclass's setViewModel stores into mViewModel, which getViewModel returns and which
 * is null until set.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel;

public abstract class GroupDeviceItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected GroupDeviceItemViewModel mViewModel;

    /**
     * Takes no view arguments because this layout exposes none.
     */
    protected GroupDeviceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable GroupDeviceItemViewModel viewModel);

    @Nullable
    public GroupDeviceItemViewModel getViewModel() {
        return mViewModel;
    }
}
