/*
 * Binds one group-channel row: the view model's checked flag drives the check box, its channelName
 * fills the text, and a tap anywhere on the row calls onItemClick. The two observables occupy
 * registration slots 0 and 1. A set() on either arrives through onFieldChange and marks a dirty
 * bit, and executeBindings then refreshes only the views whose mask contains that bit.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.group.GroupChannelItemViewModel;

public class GroupChannelItemBindingImpl extends GroupChannelItemBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found by its binding tag: index 0 is the row, 1 the check
     * box and 2 the text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * 0x1 viewModel.checked, 0x2 viewModel.channelName, 0x4 a new viewModel, 0x8 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public GroupChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GroupChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, with checked at 0 and channelName at 1.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.cbGroupChannel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask of executeBindings, so this triggers a complete rebind.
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
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((GroupChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupChannelItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new view model re-reads and re-registers
            // both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both slots report set() as BR._all.
        if (fieldId != com.dallatia.camviewplus.BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                // Example: a channelName change arrives on slot 1 and sets 0x2, which only the 0xe
                // mask holds, so just the text is reset.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change made during the pass schedule another pass.
            mDirtyFlags = 0;
        }
        GroupChannelItemViewModel viewModel = mViewModel;
        boolean checkedGet = false;
        String channelNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // With no view model the slot is registered to null and the box is set unchecked.
                ObservableBoolean checked = viewModel != null ? viewModel.checked : null;
                updateRegistration(0, checked);
                checkedGet = checked != null && checked.get();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> channelName = viewModel != null ? viewModel.channelName : null;
                updateRegistration(1, channelName);
                channelNameGet = channelName != null ? channelName.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbGroupChannel, checkedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The row listener is attached only on a full invalidation and never changes
            // afterwards.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, channelNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        GroupChannelItemViewModel viewModel = mViewModel;
        // A tap before any view model is set does nothing.
        if (viewModel != null) {
            viewModel.onItemClick();
        }
    }
}
