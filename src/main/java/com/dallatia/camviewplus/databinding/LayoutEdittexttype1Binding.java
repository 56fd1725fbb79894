/*
 * Declares a binding whose only bindable variable is an EditTextType1ItemViewModel item and which
 * exposes no views. The subclass implements setItem and stores into mItem, which getItem returns
 * and which stays null until set.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;

public abstract class LayoutEdittexttype1Binding extends ViewDataBinding {
    // variables
    @Bindable
    protected EditTextType1ItemViewModel mItem;

    protected LayoutEdittexttype1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable EditTextType1ItemViewModel item);

    @Nullable
    public EditTextType1ItemViewModel getItem() {
        return mItem;
    }
}
