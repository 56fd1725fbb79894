/*
 * Abstract binding for a face-thumbnail item that stores the FaceThumbnailsItemViewModel in the
 * bindable mItem, which getItem returns and which may be null. Setting the item is left to
 * LayoutFacethumbnailsitemBindingImpl, which implements setItem together with the view updates.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel;

public abstract class LayoutFacethumbnailsitemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected FaceThumbnailsItemViewModel mItem;

    protected LayoutFacethumbnailsitemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable FaceThumbnailsItemViewModel item);

    @Nullable
    public FaceThumbnailsItemViewModel getItem() {
        return mItem;
    }
}
