/*
 * Binds one group-device row: the view model's mExpanded flag picks a "-" or "+" marker for the
 * first text view, and its deviceName fills the second. The flag and the name are observed in
 * slots 0 and 1. onFieldChange turns their changes into dirty bits, and executeBindings refreshes
 * only the text view each bit belongs to. The row has no click handlers.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel;

public class GroupDeviceItemBindingImpl extends GroupDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views carry binding tags: index 0 is the row, 1 the marker text and 2
     * the name text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * 0x1 viewModel.mExpanded, 0x2 viewModel.deviceName, 0x4 a new viewModel, 0x8 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public GroupDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GroupDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: mExpanded at 0 and deviceName at 1.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xd and 0xe masks, so a full rebind follows.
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
            setViewModel((GroupDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupDeviceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x4, which is in both masks, so both observables are re-read
            // and re-registered.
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
                // Example: toggling mExpanded sets bit 0x1, matched only by 0xd, so only the
                // marker text is rewritten.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change raised mid-pass schedules a new pass rather
            // than being dropped.
            mDirtyFlags = 0;
        }
        GroupDeviceItemViewModel viewModel = mViewModel;
        String expandedText = null;
        String deviceNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean expanded = viewModel != null ? viewModel.mExpanded : null;
                updateRegistration(0, expanded);
                // Example: expanded true gives "-"; false, or no view model at all, gives "+".
                expandedText = (expanded != null && expanded.get()) ? "-" : "+";
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> deviceName = viewModel != null ? viewModel.deviceName : null;
                updateRegistration(1, deviceName);
                // A missing view model or name leaves the second text view set to null.
                deviceNameGet = deviceName != null ? deviceName.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, expandedText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceNameGet);
        }
    }
}
