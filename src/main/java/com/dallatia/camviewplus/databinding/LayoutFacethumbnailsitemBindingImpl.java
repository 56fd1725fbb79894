/*
 * Shows a FaceThumbnailsItemViewModel as an image and a checkbox: item.obserBitmap feeds the
 * ImageView, and item.obserCheckBoxVisibility sets the CheckBox's visibility. setItem,
 * invalidateAll and changes reported by the two watched fields each OR a bit into mDirtyFlags
 * under the object's lock and request a rebind. executeBindings then takes and clears the bits and
 * refreshes only the view each bit reaches. No listener in this file writes anything back from the
 * views.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel;

public class LayoutFacethumbnailsitemBindingImpl extends LayoutFacethumbnailsitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    /** 0x1 marks a change in item.obserBitmap, 0x2 in item.obserCheckBoxVisibility, 0x4 a new item, 0x8 a full invalidation. */
    private long mDirtyFlags = -1L;

    public LayoutFacethumbnailsitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutFacethumbnailsitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for obserBitmap and 1 for obserCheckBoxVisibility.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets 0x8 rather than ORing it in; both masks below include 0x8, so the next
                // pass refreshes the image and the checkbox.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.item == variableId) {
            setItem((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed: the next pass clears the image, unregisters both fields and makes
     * the checkbox visible, because a missing visibility unboxes to 0.
     */
    @Override
    public void setItem(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits by shifting, so slot 0 gives 0x1 and slot 1 gives 0x2. Other slots, or
        // a property-specific fieldId, return false.
        if (localFieldId >= 0 && localFieldId <= 1 && fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock, so a change made during this pass
            // waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaceThumbnailsItemViewModel item = mItem;
        Bitmap itemObserBitmapGet = null;
        int itemObserCheckBoxVisibilityGet = 0;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a bitmap change, a new item or a full invalidation; a
        // visibility change alone (0x2) skips this.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Bitmap> itemObserBitmap = item != null ? item.obserBitmap : null;
            updateRegistration(0, itemObserBitmap);
            itemObserBitmapGet = itemObserBitmap != null ? itemObserBitmap.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<Integer> itemObserCheckBoxVisibility = item != null ? item.obserCheckBoxVisibility : null;
            updateRegistration(1, itemObserCheckBoxVisibility);
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE.
            itemObserCheckBoxVisibilityGet = ViewDataBinding.safeUnbox(itemObserCheckBoxVisibility != null ? itemObserCheckBoxVisibility.get() : null);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // A null bitmap clears the ImageView.
            this.mboundView1.setImageBitmap(itemObserBitmapGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(itemObserCheckBoxVisibilityGet);
        }
    }
}
