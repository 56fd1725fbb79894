/*
 * Binds one device row: the expander sign, the device name and the connection state, each taken
 * from an observable on RemotePlayBackDeviceItemViewModel, plus a click on the whole row. Each
 * observable sits in its own slot, and a change to one sets only that slot's bit, so
 * executeBindings rereads and rewrites just the matching view. A new model or invalidateAll sets a
 * bit that every mask contains, so all three views refresh. Clicks go through mCallback1 to the
 * model read at click time.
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

import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel;

public class RemoteplaybackDeviceItemBindingImpl extends RemoteplaybackDeviceItemBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bits 0x1 to 0x4 mark a change in viewModel.mExpanded, deviceName and connectionState, 0x8 a
     * new viewModel and 0x10 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public RemoteplaybackDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 is the root LinearLayout, 1 the expander sign, 2 the device
        // name and 3 the connection state.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RemoteplaybackDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three slots: 0 for mExpanded, 1 for deviceName, 2 for connectionState, matching the low
        // bits in mDirtyFlags.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((RemotePlayBackDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemotePlayBackDeviceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new model refreshes all three texts but not the click
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot reports set() as BR._all.
        if (fieldId != com.dallatia.camviewplus.BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
                // Slot number becomes bit position: slot 1 gives 0x2, so a deviceName change
                // reruns only the 0x1a branches.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a change during the pass leaves new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemotePlayBackDeviceItemViewModel viewModel = mViewModel;
        String expandedText = null;
        String deviceNameGet = null;
        String connectionStateGet = null;

        // 0x1f is every bit; the three masks below each add 0x8 and 0x10 to one field bit, e.g.
        // 0x19 = 0x10 | 0x8 | 0x1.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean expanded = viewModel != null ? viewModel.mExpanded : null;
                // Registering null when there is no model drops the listener left on the previous
                // model's observable.
                updateRegistration(0, expanded);
                // Collapsed, unknown and missing models all show +; only a true mExpanded shows -.
                expandedText = (expanded != null && expanded.get()) ? "-" : "+";
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> deviceName = viewModel != null ? viewModel.deviceName : null;
                updateRegistration(1, deviceName);
                deviceNameGet = deviceName != null ? deviceName.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> connectionState = viewModel != null ? viewModel.connectionState : null;
                updateRegistration(2, connectionState);
                connectionStateGet = connectionState != null ? connectionState.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Only on full invalidation: the listener does not depend on the model, since the
            // click reads mViewModel when it happens.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, expandedText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, connectionStateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        RemotePlayBackDeviceItemViewModel viewModel = mViewModel;
        // sourceId is not checked because mCallback1 is the only callback; a click with no model
        // does nothing.
        if (viewModel != null) {
            viewModel.onItemClick();
        }
    }
}
