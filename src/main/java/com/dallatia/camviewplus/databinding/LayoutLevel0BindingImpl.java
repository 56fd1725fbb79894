/*
 * Binds a Level0ItemViewModel to a row with a checkbox and a label. obserLevelName sets
 * tvLevelName's text, and obserLevelSelectedType sets both the checkbox's checked state and its
 * alpha. Clicks on cbLevel go through mCallback1 to _internalCallbackOnClick, which calls the
 * current view model's onCheckBoxClick. setViewModel, invalidateAll and changes in the two watched
 * fields OR bits into mDirtyFlags under the object's lock and request a rebind. executeBindings
 * takes and clears those bits and updates only the views they reach.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutLevel0BindingImpl extends LayoutLevel0Binding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * 0x1 viewModel.obserLevelName and 0x2 viewModel.obserLevelSelectedType changed, 0x4 a new view
     * model, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public LayoutLevel0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutLevel0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots. bindings[1] and bindings[2] become cbLevel and
        // tvLevelName in the base class, and bindings[0] is the root LinearLayout.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cbLevel.setTag(null);
        this.tvLevelName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets 0x8 alone; every mask tested in executeBindings includes it, so the
                // next pass rebinds the label, the checkbox and the click listener.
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
        // Only BR.viewModel is accepted; other ids return false and nothing changes.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed and leaves the row blank and unchecked at full alpha. The click
     * listener is not reattached; because it reads mViewModel at click time, it follows the new
     * model.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.obserLevelName and slot 1 viewModel.obserLevelSelectedType; each change marks its own bit.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == com.dallatia.camviewplus.BR._all) {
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
            // The flags are read and cleared in one locked step, so changes made during binding
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObserLevelNameGet = null;
        boolean cbLevelChecked = false;
        float cbLevelAlpha = 0f;
        com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers a name change (0x1), a new view model (0x4) or a full invalidation (0x8);
            // a selection change alone (0x2) skips the name.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelObserLevelName = null;
                if (viewModel != null) {
                    // read viewModel.obserLevelName
                    viewModelObserLevelName = viewModel.obserLevelName;
                }
                // This re-points slot 0 at the current model's field and drops any listener on a
                // previous model's field.
                updateRegistration(0, viewModelObserLevelName);

                if (viewModelObserLevelName != null) {
                    viewModelObserLevelNameGet = viewModelObserLevelName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Integer> viewModelObserLevelSelectedType = null;
                if (viewModel != null) {
                    // read viewModel.obserLevelSelectedType
                    viewModelObserLevelSelectedType = viewModel.obserLevelSelectedType;
                }
                updateRegistration(1, viewModelObserLevelSelectedType);

                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.obserLevelSelectedType.get())
                int viewModelObserLevelSelectedTypeGet = ViewDataBinding.safeUnbox(viewModelObserLevelSelectedType != null ? viewModelObserLevelSelectedType.get() : null);
                // read viewModel.obserLevelSelectedType.get() != 0: some or all children selected
                cbLevelChecked = viewModelObserLevelSelectedTypeGet != 0;
                // read viewModel.obserLevelSelectedType.get() == 1 ? 0.5f : 1f: a partial check shows faded
                cbLevelAlpha = viewModelObserLevelSelectedTypeGet == 1 ? 0.5f : 1f;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Examples: type 0 gives an unchecked box at alpha 1, type 1 a checked box at alpha
            // 0.5, and type 2 a checked box at alpha 1. A null field unboxes to 0 and so shows
            // unchecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLevel, cbLevelChecked);
            this.cbLevel.setAlpha(cbLevelAlpha);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full invalidation, so the listener is attached from the
            // constructor and again on any later invalidateAll, not on model changes.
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
        com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel viewModel = mViewModel;

        // A click while no view model is set does nothing.
        if (viewModel != null) {
            // sourceId is not checked because this binding has only one click callback, and the
            // clicked view is passed straight through.
            viewModel.onCheckBoxClick(callbackArg_0);
        }
    }
}
