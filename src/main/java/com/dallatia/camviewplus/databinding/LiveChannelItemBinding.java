/*
 * Gives callers the channel row's name label and its LiveChannelItemViewModel, and leaves
 * setViewModel to the subclass, which records the change and schedules the view update.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.live.LiveChannelItemViewModel;

public abstract class LiveChannelItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvChannelName;
    // variables
    @Bindable
    protected LiveChannelItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will watch.
     */
    protected LiveChannelItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvChannelName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChannelName = tvChannelName;
    }

    /**
     * Implementations must store the model in mViewModel, because getViewModel returns that field.
     */
    public abstract void setViewModel(@Nullable LiveChannelItemViewModel viewModel);

    @Nullable
    public LiveChannelItemViewModel getViewModel() {
        return mViewModel;
    }
}
