/*
 * Binds the AboutViewModel's versionText to the layout's TextView. Setting the model, or changing
 * versionText, raises a bit in mDirtyFlags and asks for a rebind. executeBindings then reads the
 * flags, re-reads the text and re-registers the observer on the current versionText field.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class AboutFragBindingImpl extends AboutFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id and lands in bindings slot 2; slots 0 and 1 hold the
        // root LinearLayout and the TextView.
        sViewsWithIds.put(R.id.about_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /** 0x1 aboutmodel.versionText, 0x2 aboutmodel, 0x4 all. */
    private long mDirtyFlags = -1L;

    public AboutFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AboutFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of watched observables: only versionText, under local id 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because the all bit alone already covers every
                // binding.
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
        if (com.dallatia.camviewplus.BR.aboutmodel == variableId) {
            setAboutmodel((com.dallatia.camviewplus.about.AboutViewModel) variable);
        }
        else {
            // False tells the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutmodel(@Nullable com.dallatia.camviewplus.about.AboutViewModel Aboutmodel) {
        this.mAboutmodel = Aboutmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.aboutmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAboutmodelVersionText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutmodelVersionText(android.databinding.ObservableField<java.lang.String> AboutmodelVersionText, int fieldId) {
        // ObservableField.set notifies with BR._all, so a text change always arrives here and
        // marks the text dirty.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes made during binding raise
            // fresh flags for the next pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> aboutmodelVersionText = null;
        java.lang.String aboutmodelVersionTextGet = null;
        com.dallatia.camviewplus.about.AboutViewModel aboutmodel = mAboutmodel;

        // 0x7 covers all three bits, so any change re-reads the whole model-to-text chain.
        if ((dirtyFlags & 0x7L) != 0) {
                if (aboutmodel != null) {
                    // read aboutmodel.versionText
                    aboutmodelVersionText = aboutmodel.versionText;
                }
                // Moves the observer from any old versionText field to the current one; with a
                // null model it just stops watching.
                updateRegistration(0, aboutmodelVersionText);
                if (aboutmodelVersionText != null) {
                    // read aboutmodel.versionText.get()
                    aboutmodelVersionTextGet = aboutmodelVersionText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or field sets null text, leaving the TextView empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, aboutmodelVersionTextGet);
        }
    }
}
