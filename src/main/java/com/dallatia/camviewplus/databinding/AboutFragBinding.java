/*
 * Binds the about screen layout. It exposes the layout's RecyclerView and holds the
 * AboutViewModel, whose setter the subclass implements so that setting it schedules a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dallatia.camviewplus.about.AboutViewModel;

public abstract class AboutFragBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView aboutList;
    // variables
    @Bindable
    protected AboutViewModel mAboutmodel;

    protected AboutFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView aboutList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutList = aboutList;
    }

    public abstract void setAboutmodel(@Nullable AboutViewModel aboutmodel);

    @Nullable
    public AboutViewModel getAboutmodel() {
        return mAboutmodel;
    }
}
