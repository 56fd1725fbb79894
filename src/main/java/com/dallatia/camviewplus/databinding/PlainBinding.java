/*
 * Serves as the shared base for root-only bindings: the constructor maps one view, clears its tag,
 * marks one dirty bit and requests a rebind, after which executeBindings just zeroes the flag.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * What the data binding compiler writes for a layout without variables: the root view alone,
 * no observable slots, nothing to bind. The *BindingImpl of each such layout extends this.
 */
public abstract class PlainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final View mboundView0;
    /**
     * Nonzero means a bind pass is pending; invalidateAll sets 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    protected PlainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields: there are no observables, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Rejects every id, since the layouts served here declare no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
