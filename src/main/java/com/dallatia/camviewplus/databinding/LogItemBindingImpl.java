/*
 * Shows a LogItemModel's fileName in the TextView that is the layout's root. Setting the model, or
 * a change on the observed fileName field, sets a dirty bit and asks for a rebind. executeBindings
 * then snapshots the bits, re-registers slot 0 on the current field and writes its value. All
 * access to the flags synchronizes on the binding.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LogItemBindingImpl extends LogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /** 0x1 logItemModel.fileName, 0x2 logItemModel, 0x4 all. */
    private long mDirtyFlags = -1L;

    public LogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped with no includes or ids, so bindings[0] is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for logItemModel.fileName.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.logItem.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone already makes every check in
                // executeBindings pass.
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
        // Unknown ids change nothing and return false, so callers can tell the variable was not
        // taken.
        if (com.dallatia.camviewplus.BR.logItemModel == variableId) {
            setLogItemModel((com.dallatia.camviewplus.about.LogItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogItemModel(@Nullable com.dallatia.camviewplus.about.LogItemModel LogItemModel) {
        this.mLogItemModel = LogItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.logItemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogItemModelFileName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogItemModelFileName(android.databinding.ObservableField<java.lang.String> LogItemModelFileName, int fieldId) {
        // Only BR._all marks the text dirty; any other property id is ignored and reported as
        // unhandled.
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
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a change arriving during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> logItemModelFileName = null;
        java.lang.String logItemModelFileNameGet = null;
        com.dallatia.camviewplus.about.LogItemModel logItemModel = mLogItemModel;

        // Mask 0x7 covers every bit, so any change re-reads the whole chain; e.g.
        // setLogItemModel(m) gives 0x2, and the string m.fileName.get() returns becomes the text.
        if ((dirtyFlags & 0x7L) != 0) {
                if (logItemModel != null) {
                    // read logItemModel.fileName
                    logItemModelFileName = logItemModel.fileName;
                }
                // Called even with null, so a listener left on the previous model's field is
                // dropped when the model is cleared.
                updateRegistration(0, logItemModelFileName);
                if (logItemModelFileName != null) {
                    // read logItemModel.fileName.get()
                    logItemModelFileNameGet = logItemModelFileName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.logItem, logItemModelFileNameGet);
        }
    }
}
