/*
 * Keeps a layout with a title TextView, an ImageView, an info TextView and a long-click handler in
 * step with a ShareAppViewModel. Setting the view model, or a set() on titleText, qrCodeImage or
 * infoText, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits, then re-reads, re-registers and applies only the fields they cover. The long-click
 * listener is re-pointed whenever the view model changes.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityShowQrBindingImpl extends ActivityShowQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title text, bound to viewModel.titleText.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Info text, bound to viewModel.infoText.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnLongClickListenerImpl mViewModelOnQrCodeLongClickedAndroidViewViewOnLongClickListener;
    /**
     * 0x1 viewModel.titleText, 0x2 viewModel.qrCodeImage, 0x4 viewModel.infoText, 0x8 viewModel,
     * 0x10 all.
     */
    private long mDirtyFlags = -1L;

    public ActivityShowQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views: 0 the root LinearLayout, 1 the title TextView, 2 the ImageView and 3
        // the info TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityShowQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one for each ObservableField read in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            );
        this.ivQrCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in every mask checked in executeBindings, so the next bind applies
                // all values. It also replaces the -1 start value.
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
        // Any other id returns false, because viewModel is the only variable.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.about.ShareAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.about.ShareAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every read mask, so a new view model re-reads all three fields and
            // rebuilds the long-click binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot is an ObservableField, which reports set() with BR._all; slot n sets 1 << n.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == com.dallatia.camviewplus.BR._all) {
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
        // Taking and clearing the flags under the lock keeps any bits set during this bind for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.about.ShareAppViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        android.databinding.ObservableField<android.graphics.Bitmap> viewModelQrCodeImage = null;
        android.graphics.Bitmap viewModelQrCodeImageGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelInfoText = null;
        java.lang.String viewModelInfoTextGet = null;
        android.view.View.OnLongClickListener viewModelOnQrCodeLongClickedAndroidViewViewOnLongClickListener = null;

        // Worked case: a set() on infoText marks slot 2, giving 0x4. Only 0x4 & 0x1c is nonzero,
        // so only mboundView3's text is refreshed and the image and title are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    // Registration is refreshed on every read, so the current view model's field
                    // triggers onFieldChange rather than a field of an earlier view model.
                    updateRegistration(0, viewModelTitleText);
                    if (viewModelTitleText != null) {
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.qrCodeImage
                        viewModelQrCodeImage = viewModel.qrCodeImage;
                    }
                    updateRegistration(1, viewModelQrCodeImage);
                    if (viewModelQrCodeImage != null) {
                        viewModelQrCodeImageGet = viewModelQrCodeImage.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.infoText
                        viewModelInfoText = viewModel.infoText;
                    }
                    updateRegistration(2, viewModelInfoText);
                    if (viewModelInfoText != null) {
                        viewModelInfoTextGet = viewModelInfoText.get();
                    }
            }
            // Without a view model the listener local stays null, so the ImageView's long-click
            // listener is removed.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onQrCodeLongClicked
                        viewModelOnQrCodeLongClickedAndroidViewViewOnLongClickListener = (((mViewModelOnQrCodeLongClickedAndroidViewViewOnLongClickListener == null) ? (mViewModelOnQrCodeLongClickedAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mViewModelOnQrCodeLongClickedAndroidViewViewOnLongClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // A missing view model or field passes a null bitmap, which leaves the ImageView
            // empty.
            this.ivQrCode.setImageBitmap(viewModelQrCodeImageGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivQrCode.setOnLongClickListener(viewModelOnQrCodeLongClickedAndroidViewViewOnLongClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInfoTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener {
        /**
         * The view model that long clicks are forwarded to.
         */
        private com.dallatia.camviewplus.about.ShareAppViewModel value;
        public OnLongClickListenerImpl setValue(com.dallatia.camviewplus.about.ShareAppViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnLongClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // Returns the view model's answer, so true consumes the long click.
            return this.value.onQrCodeLongClicked(arg0);
        }
    }
}
