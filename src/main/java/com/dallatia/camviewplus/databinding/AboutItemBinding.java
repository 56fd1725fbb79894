/*
 * Holds the about list item's two variables: the Integer it shows and the AboutActions it calls on
 * a click. The setters are left to the subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.about.AboutActions;

public abstract class AboutItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Integer mItem;
    /**
     * Kept as a plain field; the subclass reads it only when the item is clicked.
     */
    @Bindable
    protected AboutActions mAboutmodel;

    protected AboutItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Integer item);

    @Nullable
    public Integer getItem() {
        return mItem;
    }

    public abstract void setAboutmodel(@Nullable AboutActions aboutmodel);

    @Nullable
    public AboutActions getAboutmodel() {
        return mAboutmodel;
    }
}
