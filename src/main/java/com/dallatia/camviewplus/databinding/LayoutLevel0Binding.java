/*
 * Abstract binding for a level-0 row that exposes the CheckBox cbLevel and the TextView
 * tvLevelName as public final fields. It also holds the bindable mViewModel, which getViewModel
 * returns and which stays null until set. LayoutLevel0BindingImpl implements setViewModel and
 * passes both views in through the constructor.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel;

public abstract class LayoutLevel0Binding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbLevel;
    @NonNull
    public final TextView tvLevelName;
    // variables
    @Bindable
    protected Level0ItemViewModel mViewModel;

    /**
     * The subclass supplies the views it got from mapBindings, and they are stored exactly as
     * given.
     */
    protected LayoutLevel0Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbLevel
        , TextView tvLevelName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLevel = cbLevel;
        this.tvLevelName = tvLevelName;
    }

    public abstract void setViewModel(@Nullable Level0ItemViewModel viewModel);

    @Nullable
    public Level0ItemViewModel getViewModel() {
        return mViewModel;
    }
}
