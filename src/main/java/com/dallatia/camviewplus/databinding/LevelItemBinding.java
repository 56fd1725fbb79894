/*
 * Binds one level row: a check box and a name label follow a LevelCheckItem's two observable
 * fields, and a click on the box is passed back to that item. Setters and field listeners only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the same lock, reads only the fields whose bits are set, and updates only the matching
 * views. The view model can be replaced or set to null at any time; a null model gives null name
 * text and an unchecked box, and clicks are then ignored.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * What the data binding compiler writes for layout_level_1 and layout_level_2, which are the same
 * row: a check box and a name bound to a LevelCheckItem (BR viewModel). The *BindingImpl of each
 * extends this.
 */
public abstract class LevelItemBinding extends ViewDataBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.CheckBox cbLevel;
    @NonNull
    public final android.widget.TextView tvLevelName;
    // variables
    @Nullable
    protected com.dallatia.camviewplus.notification.leveldata.LevelCheckItem mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * 0x1 viewModel.obserLevelName and 0x2 viewModel.obserSelected changed, 0x4 a new view model,
     * 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    protected LevelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: index 0 is the root LinearLayout, 1 the check box and 2 the name
        // label, and the private constructor reads them back by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LevelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots, the same two localFieldId values that onFieldChange
        // accepts.
        super(bindingComponent, root, 2);
        this.cbLevel = (android.widget.CheckBox) bindings[1];
        this.tvLevelName = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cbLevel.setTag(null);
        this.tvLevelName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-invalidation bit 0x8 set, and every mask in executeBindings
        // contains it, so the first pass sets the text, the checked state and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x8 on its own already satisfies every
                // mask.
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
        // Any id other than BR.viewModel returns false and changes nothing.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.leveldata.LevelCheckItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.leveldata.LevelCheckItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new model re-reads both fields and
            // moves both listener registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.obserLevelName and slot 1 viewModel.getObserSelected(); each change marks its own bit.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // Example: a set() on obserSelected arrives with localFieldId 1 and sets 1 <<
                    // 1 = 0x2; only the 0xe mask catches that bit, so only the check box is
                    // refreshed.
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
            // Reading and clearing in one locked step means a change that lands during this pass
            // sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObserLevelNameGet = null;
        boolean cbLevelChecked = false;
        com.dallatia.camviewplus.notification.leveldata.LevelCheckItem viewModel = mViewModel;

        // 0xf covers every bit in use; 0xd means a name change, a new model or a full
        // invalidation, and 0xe the same three for the selected flag.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelObserLevelName = null;
                if (viewModel != null) {
                    // read viewModel.obserLevelName
                    viewModelObserLevelName = viewModel.getObserLevelName();
                }
                // Runs even when the field is null, so a slot listener left on an old model's
                // field is dropped and that field's later changes stop marking this binding.
                updateRegistration(0, viewModelObserLevelName);

                if (viewModelObserLevelName != null) {
                    viewModelObserLevelNameGet = viewModelObserLevelName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> viewModelObserSelected = null;
                if (viewModel != null) {
                    // read viewModel.obserSelected
                    viewModelObserSelected = viewModel.getObserSelected();
                }
                updateRegistration(1, viewModelObserSelected);

                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.obserSelected.get())
                cbLevelChecked = ViewDataBinding.safeUnbox(viewModelObserSelected != null ? viewModelObserSelected.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLevel, cbLevelChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidation because the listener never changes; it reads
            // mViewModel at click time, so a later setViewModel needs no re-attach.
            this.cbLevel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelName, viewModelObserLevelNameGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallatia.camviewplus.notification.leveldata.LevelCheckItem viewModel = mViewModel;

        // A click while no view model is set does nothing.
        if (viewModel != null) {
            viewModel.onCheckBoxClick(callbackArg_0);
        }
    }
}
