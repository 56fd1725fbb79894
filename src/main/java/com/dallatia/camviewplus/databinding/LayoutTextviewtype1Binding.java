/*
 * Abstract binding for a text-row item that holds the TextViewType1ItemViewModel in the bindable
 * mItem, which getItem returns and which may be null. LayoutTextviewtype1BindingImpl implements
 * setItem and all the view updates.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;

public abstract class LayoutTextviewtype1Binding extends ViewDataBinding {
    // variables
    @Bindable
    protected TextViewType1ItemViewModel mItem;

    protected LayoutTextviewtype1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable TextViewType1ItemViewModel item);

    @Nullable
    public TextViewType1ItemViewModel getItem() {
        return mItem;
    }
}
