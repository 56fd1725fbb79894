/*
 * Declares a group-channel row binding that exposes one check box and one bindable
 * GroupChannelItemViewModel. The subclass implements setViewModel and stores into mViewModel,
 * which the getter returns and which stays null until it is set.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import com.dallatia.camviewplus.live.group.GroupChannelItemViewModel;

public abstract class GroupChannelItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbGroupChannel;
    // variables
    @Bindable
    protected GroupChannelItemViewModel mViewModel;

    /**
     * _localFieldCount is passed through unchanged as the number of observable slots the subclass
     * registers.
     */
    protected GroupChannelItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbGroupChannel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbGroupChannel = cbGroupChannel;
    }

    public abstract void setViewModel(@Nullable GroupChannelItemViewModel viewModel);

    @Nullable
    public GroupChannelItemViewModel getViewModel() {
        return mViewModel;
    }
}
