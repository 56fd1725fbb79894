/*
 * Base for the stream type binding: it exposes the RecyclerView, the confirm view and the four
 * stream TextViews, and keeps the bound StreamTypeViewModel for the implementing class to read.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;

public abstract class StreamTypeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerStream;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCustomStream;
    @NonNull
    public final TextView tvMainStream;
    @NonNull
    public final TextView tvMobileStream;
    @NonNull
    public final TextView tvSubStream;
    // variables
    @Bindable
    protected StreamTypeViewModel mViewmodel;

    /**
     * Views arrive already mapped; the constructor only stores them, so every field is final and
     * set once.
     */
    protected StreamTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerStream
        , TextView tvConfirm
        , TextView tvCustomStream
        , TextView tvMainStream
        , TextView tvMobileStream
        , TextView tvSubStream
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerStream = recyclerStream;
        this.tvConfirm = tvConfirm;
        this.tvCustomStream = tvCustomStream;
        this.tvMainStream = tvMainStream;
        this.tvMobileStream = tvMobileStream;
        this.tvSubStream = tvSubStream;
    }

    /**
     * Left abstract; this class only reads mViewmodel back through the getter below.
     */
    public abstract void setViewmodel(@Nullable StreamTypeViewModel viewmodel);

    /**
     * Returns whatever was last stored in mViewmodel, null until a model is stored.
     */
    @Nullable
    public StreamTypeViewModel getViewmodel() {
        return mViewmodel;
    }
}
