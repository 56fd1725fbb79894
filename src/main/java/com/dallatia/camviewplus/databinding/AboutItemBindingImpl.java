/*
 * Binds one about list row, a single TextView, to an Integer item and an AboutActions target.
 * executeBindings sets the text from the item and attaches mCallback1 once. A click lands in
 * _internalCallbackOnClick, which reads the current item and target and calls onAboutItemClick.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AboutItemBindingImpl extends AboutItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /** 0x1 item, 0x2 all. */
    private long mDirtyFlags = -1L;

    public AboutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AboutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are watched: the item and the target are plain values, not observable
        // fields.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setItem((java.lang.Integer) variable);
        }
        else if (com.dallatia.camviewplus.BR.aboutmodel == variableId) {
            setAboutmodel((com.dallatia.camviewplus.about.AboutActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.Integer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.item);
        super.requestRebind();
    }

    @Override
    public void setAboutmodel(@Nullable com.dallatia.camviewplus.about.AboutActions Aboutmodel) {
        // Read only in the click callback, so no flag and no rebind.
        this.mAboutmodel = Aboutmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer item = mItem;
        int androidDatabindingViewDataBindingSafeUnboxItem = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read android.databinding.ViewDataBinding.safeUnbox(item)
                androidDatabindingViewDataBindingSafeUnboxItem = android.databinding.ViewDataBinding.safeUnbox(item);
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full pass, which construction triggers, so the listener is attached
            // once unless invalidateAll runs again.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText(int) treats the number as a string resource id, so the item is read as one.
            this.mboundView0.setText(androidDatabindingViewDataBindingSafeUnboxItem);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the latest item and target are used without a rebind.
        java.lang.Integer item = mItem;
        com.dallatia.camviewplus.about.AboutActions aboutmodel = mAboutmodel;
        // With no target set, the click does nothing.
        if ((aboutmodel) != (null)) {
            aboutmodel.onAboutItemClick(android.databinding.ViewDataBinding.safeUnbox(item));
        }
    }
}
