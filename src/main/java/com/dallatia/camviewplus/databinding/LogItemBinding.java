/*
 * Base for the log item binding: it exposes the TextView and stores the bound LogItemModel, while
 * the subclass decides how setting the model triggers a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.about.LogItemModel;

public abstract class LogItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView logItem;
    // variables
    @Bindable
    protected LogItemModel mLogItemModel;

    protected LogItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView logItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logItem = logItem;
    }

    /**
     * Implementations store the model in mLogItemModel and schedule a rebind; null is accepted and
     * leaves the text empty.
     */
    public abstract void setLogItemModel(@Nullable LogItemModel logItemModel);

    @Nullable
    public LogItemModel getLogItemModel() {
        return mLogItemModel;
    }
}
