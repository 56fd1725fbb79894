/*
 * Keeps a device row in step with two sources. The LiveDeviceItemViewModel supplies the expand
 * marker, the device name, the connection state and whether face search is shown; the
 * DeviceNotification supplies the push on/off text. Five observable slots feed bits 0x1 to 0x10,
 * each setter adds its own bit, and executeBindings uses masks that pair each view with the bit of
 * its field, the bit of its owning variable and the full-invalidation bit. Three click targets go
 * through one callback switch to the row, face-search and push handlers.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.LiveDeviceItemViewModel;
import com.dallatia.camviewplus.notification.DeviceNotification;

public class LiveDeviceItemBindingImpl extends LiveDeviceItemBinding implements OnClickListener.ClickCallback {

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
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Bits 0x1 to 0x10 mark a change in observable slots 0 to 4 (viewModel.mExpanded, deviceName,
     * connectionState, showFaceSearch, nfSettingVM.pushOn), 0x20 a new nfSettingVM, 0x40 a new
     * viewModel and 0x80 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public LiveDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views: 0 is the row, 1 the expand marker, 2 the device name, 3 the connection
        // state, 4 the face-search label and 5 the push label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LiveDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, numbered 0 to 4 in the order listed on mDirtyFlags.
        super(bindingComponent, root, 5
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDevicePush.setTag(null);
        this.tvFaceSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Only bit 0x80 remains, and every mask in executeBindings contains it, so the first pass
        // fills every label and attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (com.dallatia.camviewplus.BR.nfSettingVM == variableId) {
            setNfSettingVM((DeviceNotification) variable);
        }
        else if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((LiveDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNfSettingVM(@Nullable DeviceNotification NfSettingVM) {
        this.mNfSettingVM = NfSettingVM;
        synchronized(this) {
            // Bit 0x20 is only in the 0xb0 mask, so a new notification object refreshes just the
            // push label and leaves the device fields as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.nfSettingVM);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LiveDeviceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in the 0xc1, 0xc2, 0xc4 and 0xc8 masks but not in 0xb0, so a new view
            // model leaves the push label alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot is an ObservableField or ObservableBoolean, which reports set() as BR._all.
        if (fieldId != com.dallatia.camviewplus.BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
                // Example: pushOn.set(...) arrives with localFieldId 4 and sets 1 << 4 = 0x10,
                // which only the 0xb0 mask catches.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means changes that arrive during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveDeviceItemViewModel viewModel = mViewModel;
        DeviceNotification nfSettingVM = mNfSettingVM;
        String expandedText = null;
        String deviceNameGet = null;
        String connectionStateGet = null;
        int tvFaceSearchVisibility = 0;
        String tvDevicePushText = null;

        // 0xcf covers the four view-model slots plus the new-model and full-invalidation bits; the
        // push label has its own block below because it depends on nfSettingVM.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableBoolean expanded = viewModel != null ? viewModel.mExpanded : null;
                updateRegistration(0, expanded);
                // Shows "-" when expanded and "+" otherwise, which includes a missing model or
                // field.
                expandedText = (expanded != null && expanded.get()) ? "-" : "+";
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> deviceName = viewModel != null ? viewModel.deviceName : null;
                updateRegistration(1, deviceName);
                deviceNameGet = deviceName != null ? deviceName.get() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> connectionState = viewModel != null ? viewModel.connectionState : null;
                updateRegistration(2, connectionState);
                connectionStateGet = connectionState != null ? connectionState.get() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableBoolean showFaceSearch = viewModel != null ? viewModel.showFaceSearch : null;
                updateRegistration(3, showFaceSearch);
                // GONE rather than INVISIBLE, so a hidden face-search label takes no space; a
                // missing model or field also hides it.
                tvFaceSearchVisibility = (showFaceSearch != null && showFaceSearch.get()) ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ObservableField<Boolean> pushOn = nfSettingVM != null ? nfSettingVM.pushOn : null;
            updateRegistration(4, pushOn);
            boolean pushOnGet = ViewDataBinding.safeUnbox(pushOn != null ? pushOn.get() : null);
            // With no nfSettingVM the label gets null text; with one, a null pushOn value counts
            // as off through safeUnbox and selects live_push_off.
            tvDevicePushText = nfSettingVM == null ? null : tvDevicePush.getResources().getString(pushOnGet ? R.string.live_push_on : R.string.live_push_off);
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // The three listeners are attached only once; each click reads the current variables,
            // so replacing a model needs no re-attach.
            this.mboundView0.setOnClickListener(mCallback1);
            this.tvFaceSearch.setOnClickListener(mCallback2);
            this.tvDevicePush.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, expandedText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, connectionStateGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.tvFaceSearch.setVisibility(tvFaceSearchVisibility);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevicePush, tvDevicePushText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        LiveDeviceItemViewModel viewModel = mViewModel;
        // Both variables are copied to locals so that a setter running meanwhile cannot switch the
        // object between the null check and the call.
        DeviceNotification nfSettingVM = mNfSettingVM;
        switch(sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.onItemClick();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.onFaceSearchClick(callbackArg_0);
                }
                break;
            case 3:
                // Case 3 goes to the notification object, not to the view model, so push taps
                // still work when no view model is set.
                if (nfSettingVM != null) {
                    nfSettingVM.onPushClick(callbackArg_0);
                }
                break;
        }
    }
}
