/*
 * Declares a layout's ImageView ivQrCode as a public final field, plus a bindable
 * ShareAppViewModel. Subclasses implement setViewModel and must store the value in mViewModel,
 * which getViewModel returns and which stays null until a view model is set.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.dallatia.camviewplus.about.ShareAppViewModel;

public abstract class ActivityShowQrBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQrCode;
    // variables
    @Bindable
    protected ShareAppViewModel mViewModel;

    protected ActivityShowQrBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivQrCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrCode = ivQrCode;
    }

    public abstract void setViewModel(@Nullable ShareAppViewModel viewModel);

    @Nullable
    public ShareAppViewModel getViewModel() {
        return mViewModel;
    }
}
