/*
 * Shows a TextViewType1ItemViewModel in two TextViews. The item's title goes into the first, and
 * viewStatus's tvCenterTextContent, tvCenterGravity and tvCenterVisibility set the second one's
 * text, gravity and visibility. setItem, invalidateAll and changes reported by those three
 * observable fields each OR a bit into mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears the bits and touches only the properties whose bits are set, so
 * a gravity change never rewrites the text.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;

public class LayoutTextviewtype1BindingImpl extends LayoutTextviewtype1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * 0x1 to 0x4 mark a change in item.viewStatus.tvCenterTextContent, tvCenterGravity and
     * tvCenterVisibility, 0x8 a new item, 0x10 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public LayoutTextviewtype1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutTextviewtype1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 for the text content, 1 for gravity and 2 for
        // visibility.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets 0x10 alone; it lies in every mask below, so the next pass rewrites all
                // four properties.
                mDirtyFlags = 0x10L;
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
        // Only BR.item is accepted; any other id returns false and changes nothing.
        if (com.dallatia.camviewplus.BR.item == variableId) {
            setItem((com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed: the next pass blanks both texts, unregisters all three fields, and
     * applies gravity 0 and visibility 0 (View.VISIBLE).
     */
    @Override
    public void setItem(@Nullable com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n, so slot 2 gives 0x4, which only the visibility branch tests.
        // Other slots, or a property-specific fieldId, return false and schedule nothing.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == com.dallatia.camviewplus.BR._all) {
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
            // The flags are taken and cleared under one lock, so a change made during this pass
            // sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextViewType1ItemViewModel item = mItem;
        TextViewType1ItemViewModel.ViewStatus itemViewStatus = null;
        java.lang.String itemTitle = null;
        java.lang.String itemViewStatusTvCenterTextContentGet = null;
        int itemViewStatusTvCenterGravityGet = 0;
        int itemViewStatusTvCenterVisibilityGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The title and viewStatus are read on any dirty bit, but the title is written only
            // for 0x8 or 0x10.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.viewStatus
                itemViewStatus = item.viewStatus;
            }
            // 0x19 is 0x1 | 0x8 | 0x10, meaning a content change, a new item or a full
            // invalidation; the gravity and visibility masks follow the same pattern with 0x2 and
            // 0x4.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> itemViewStatusTvCenterTextContent = itemViewStatus != null ? itemViewStatus.tvCenterTextContent : null;
                // This moves slot 0's listener to the current field; a null field only unregisters
                // the old one.
                updateRegistration(0, itemViewStatusTvCenterTextContent);
                itemViewStatusTvCenterTextContentGet = itemViewStatusTvCenterTextContent != null ? itemViewStatusTvCenterTextContent.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Integer> itemViewStatusTvCenterGravity = itemViewStatus != null ? itemViewStatus.tvCenterGravity : null;
                updateRegistration(1, itemViewStatusTvCenterGravity);
                // A null gravity unboxes to 0, which is Gravity.NO_GRAVITY.
                itemViewStatusTvCenterGravityGet = ViewDataBinding.safeUnbox(itemViewStatusTvCenterGravity != null ? itemViewStatusTvCenterGravity.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Integer> itemViewStatusTvCenterVisibility = itemViewStatus != null ? itemViewStatus.tvCenterVisibility : null;
                updateRegistration(2, itemViewStatusTvCenterVisibility);
                itemViewStatusTvCenterVisibilityGet = ViewDataBinding.safeUnbox(itemViewStatusTvCenterVisibility != null ? itemViewStatusTvCenterVisibility.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        // Example: flags 0x2 skip the text and visibility writes and only reapply gravity.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewStatusTvCenterTextContentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setGravity(itemViewStatusTvCenterGravityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setVisibility(itemViewStatusTvCenterVisibilityGet);
        }
    }
}
