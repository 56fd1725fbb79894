/*
 * Keeps a TextView and an EditText in step with an EditTextType1ItemViewModel in both directions.
 * executeBindings copies the item's title into the TextView and viewStatus.etCenterTextContent
 * into the EditText. An inverse listener writes the user's typing back into that observable field.
 * setItem, invalidateAll and changes reported by the field through onFieldChange each OR a bit
 * into mDirtyFlags under the object's lock and request a rebind. The text watcher is attached only
 * on a full invalidation, which the constructor performs.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;

public class LayoutEdittexttype1BindingImpl extends LayoutEdittexttype1Binding {

    /**
     * Both are null because there are no included layouts and no id-only views, so mapBindings
     * returns only the three bound views.
     */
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
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires after the EditText's text changes and copies the new text into
        // item.viewStatus.etCenterTextContent. While that field is registered in slot 0, its
        // change comes back through onFieldChange as bit 0x1.
        @Override
        public void onChange() {
            // Inverse of item.viewStatus.etCenterTextContent.get()
            //         is item.viewStatus.etCenterTextContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            EditTextType1ItemViewModel item = mItem;
            // If the item or any link down to the field is null, the typed text is discarded
            // rather than stored.
            if (item != null && item.viewStatus != null && item.viewStatus.etCenterTextContent != null) {
                item.viewStatus.etCenterTextContent.set(callbackArg_0);
            }
        }
    };
    /** 0x1 marks a change in item.viewStatus.etCenterTextContent, 0x2 a new item, 0x4 a full invalidation. */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns the bound views by index: 0 is the LinearLayout, 1 the
     * TextView and 2 the EditText, as the casts below require.
     */
    public LayoutEdittexttype1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutEdittexttype1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable slot, slot 0, and it watches etCenterTextContent.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * This replaces the flags rather than ORing into them. Because 0x4 is in every mask
     * executeBindings tests, the next pass rereads everything and also attaches the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.item is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (com.dallatia.camviewplus.BR.item == variableId) {
            setItem((com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed; the next pass then blanks both texts and unregisters the old field.
     * Bit 0x2 makes the next pass reread the title and the field, but it does not reattach the
     * watcher.
     */
    @Override
    public void setItem(@Nullable com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewStatusEtCenterTextContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewStatusEtCenterTextContent(android.databinding.ObservableField<java.lang.String> ItemViewStatusEtCenterTextContent, int fieldId) {
        // A property-specific fieldId returns false and schedules nothing; ObservableField.set
        // reports its change as BR._all.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a change that arrives mid-pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditTextType1ItemViewModel item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemViewStatusEtCenterTextContentGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The title is reread only for a new item or a full invalidation (0x6). A bare field
            // change (0x1) leaves it alone, and the TextView write below is skipped too.
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            ObservableField<String> itemViewStatusEtCenterTextContent = null;
            if (item != null && item.viewStatus != null) {
                // read item.viewStatus.etCenterTextContent
                itemViewStatusEtCenterTextContent = item.viewStatus.etCenterTextContent;
            }
            // This moves the slot 0 listener onto the current field and drops the one on a
            // previous item's field; passing null only unregisters.
            updateRegistration(0, itemViewStatusEtCenterTextContent);
            if (itemViewStatusEtCenterTextContent != null) {
                itemViewStatusEtCenterTextContentGet = itemViewStatusEtCenterTextContent.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        // Example: flags 0x1 skip the TextView but still set the EditText, while flags 0x2 set
        // both.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewStatusEtCenterTextContentGet);
        }
        // Because this runs only on a full invalidation (0x4), the listener is attached from the
        // constructor and not again on each item or field change.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
}
