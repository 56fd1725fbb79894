/*
 * Holds the single RecyclerView of a layout as a public final field, set once in the constructor,
 * which hands the binding component, root view and observable-slot count on to ViewDataBinding.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ActivityLogManagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView logList;

    protected ActivityLogManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView logList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logList = logList;
    }
}
