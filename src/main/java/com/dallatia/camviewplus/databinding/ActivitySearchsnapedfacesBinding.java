/*
 * Declares a layout's search button, picture ImageView and two RecyclerViews as public final
 * fields, plus a bindable FaceSearchSnapedFacesViewModel. Subclasses implement setViewModel and
 * must store the value in mViewModel, because getViewModel returns that field.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel;

public abstract class ActivitySearchsnapedfacesBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSearch;
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final RecyclerView recyclerData;
    @NonNull
    public final RecyclerView recyclerPicture;
    // variables
    @Bindable
    protected FaceSearchSnapedFacesViewModel mViewModel;

    /**
     * Each view parameter is stored in the field of the same name. _localFieldCount is the number
     * of observables the subclass will watch.
     */
    protected ActivitySearchsnapedfacesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnSearch
        , ImageView ivPicture
        , RecyclerView recyclerData
        , RecyclerView recyclerPicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.ivPicture = ivPicture;
        this.recyclerData = recyclerData;
        this.recyclerPicture = recyclerPicture;
    }

    public abstract void setViewModel(@Nullable FaceSearchSnapedFacesViewModel viewModel);

    /**
     * Returns null until setViewModel has been called, or after null was passed to it.
     */
    @Nullable
    public FaceSearchSnapedFacesViewModel getViewModel() {
        return mViewModel;
    }
}
