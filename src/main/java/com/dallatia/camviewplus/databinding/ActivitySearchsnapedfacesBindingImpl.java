/*
 * Keeps a search layout in step with a FaceSearchSnapedFacesViewModel. Setting the view model, or
 * a set() on one of its three watched ObservableFields, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, reads only what the set
 * bits need, re-registers those fields in slots 0 to 2, and applies the bitmap, visibilities and
 * adapters. A click on the search button comes back through _internalCallbackOnClick to the
 * current view model.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel;

public class ActivitySearchsnapedfacesBindingImpl extends ActivitySearchsnapedfacesBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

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
     * 0x1 to 0x4 mark a change in observable slots 0 to 2 (obserImageViewBitmap,
     * obserShowImageView, obserShowImageRecycler), 0x8 a new view model, 0x10 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchsnapedfacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views: index 0 is the root LinearLayout, 1 the ImageView, 2 recyclerPicture,
        // 3 recyclerData and 4 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySearchsnapedfacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching the three ObservableFields watched in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has located its view, which leaves the tags free
        // for the app to use.
        this.mboundView0.setTag(null);
        this.btnSearch.setTag(null);
        this.ivPicture.setTag(null);
        this.recyclerData.setTag(null);
        this.recyclerPicture.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is created, because the full-invalidation bit 0x10 is what
        // attaches it on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards the -1 start value. 0x10 lies inside
                // every mask in executeBindings, so everything is rebound.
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in every read mask, so a new view model re-reads all three fields and both
            // adapters on the next bind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps slot 0, 1 or 2 to bit 0x1, 0x2 or 0x4. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeField(long flag, int fieldId) {
        // Only BR._all marks the slot dirty, which is the id ObservableField.set reports.
        // Returning true tells the caller the change was taken.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this bind sets
        // fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaceSearchSnapedFacesViewModel viewModel = mViewModel;
        Bitmap viewModelObserImageViewBitmapGet = null;
        int viewModelObserShowImageViewGet = 0;
        int viewModelObserShowImageRecyclerGet = 0;
        MultipleItemAdapter viewModelMDataAdapter = null;
        BaseRecyclerQuickAdapter viewModelMPictureAdapter = null;

        // Worked case: a set() on obserShowImageView sets 0x2. 0x2 & 0x1a is nonzero, but 0x2 &
        // 0x19 and 0x2 & 0x18 are zero, so only the ImageView's visibility is read and applied.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Bitmap> viewModelObserImageViewBitmap = null;
                if (viewModel != null) {
                    // read viewModel.obserImageViewBitmap
                    viewModelObserImageViewBitmap = viewModel.obserImageViewBitmap;
                }
                // Re-registering on every read moves the watch to the current view model's field,
                // so a field of a replaced view model no longer triggers rebinds.
                updateRegistration(0, viewModelObserImageViewBitmap);
                if (viewModelObserImageViewBitmap != null) {
                    viewModelObserImageViewBitmapGet = viewModelObserImageViewBitmap.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Integer> viewModelObserShowImageView = null;
                if (viewModel != null) {
                    // read viewModel.obserShowImageView
                    viewModelObserShowImageView = viewModel.obserShowImageView;
                }
                updateRegistration(1, viewModelObserShowImageView);
                // safeUnbox turns a missing field or a null value into 0, which is View.VISIBLE.
                viewModelObserShowImageViewGet = ViewDataBinding.safeUnbox(viewModelObserShowImageView != null ? viewModelObserShowImageView.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Integer> viewModelObserShowImageRecycler = null;
                if (viewModel != null) {
                    // read viewModel.obserShowImageRecycler
                    viewModelObserShowImageRecycler = viewModel.obserShowImageRecycler;
                }
                updateRegistration(2, viewModelObserShowImageRecycler);
                viewModelObserShowImageRecyclerGet = ViewDataBinding.safeUnbox(viewModelObserShowImageRecycler != null ? viewModelObserShowImageRecycler.get() : null);
            }
            // The adapters are plain fields, not observables, so they are re-read only when the
            // view model changes or on a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mDataAdapter
                    viewModelMDataAdapter = viewModel.mDataAdapter;
                    // read viewModel.mPictureAdapter
                    viewModelMPictureAdapter = viewModel.mPictureAdapter;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnSearch.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.ivPicture.setImageBitmap(viewModelObserImageViewBitmapGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.ivPicture.setVisibility(viewModelObserShowImageViewGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null view model, both RecyclerViews get a null adapter.
            this.recyclerData.setAdapter(viewModelMDataAdapter);
            this.recyclerPicture.setAdapter(viewModelMPictureAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.recyclerPicture.setVisibility(viewModelObserShowImageRecyclerGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // The source id is ignored because mCallback1 is the only callback. A click while no view
        // model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onStartSearch(callbackArg_0);
        }
    }
}
