/*
 * Gives callers the PTZ tool panel's root layout, its speed seek bar and label, and its two
 * recycler lists, and holds the PtzToolViewModel that the subclass binds. Only the setter is
 * abstract; reading the model goes through getViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;

public abstract class LivePtzToolBinding extends ViewDataBinding {
    @NonNull
    public final IndicatorSeekBar isbSpeedup;
    @NonNull
    public final LinearLayout llPztTool;
    @NonNull
    public final RecyclerView recyclerCurise;
    @NonNull
    public final RecyclerView recyclerPreset;
    @NonNull
    public final TextView tvSpeedup;
    // variables
    @Bindable
    protected PtzToolViewModel mViewModel;

    /**
     * The subclass supplies the views it found in the inflated layout, and _localFieldCount sets
     * how many observable slots the base class reserves.
     */
    protected LivePtzToolBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , IndicatorSeekBar isbSpeedup
        , LinearLayout llPztTool
        , RecyclerView recyclerCurise
        , RecyclerView recyclerPreset
        , TextView tvSpeedup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isbSpeedup = isbSpeedup;
        this.llPztTool = llPztTool;
        this.recyclerCurise = recyclerCurise;
        this.recyclerPreset = recyclerPreset;
        this.tvSpeedup = tvSpeedup;
    }

    /**
     * Implementations must store the model in mViewModel, because getViewModel returns that field.
     */
    public abstract void setViewModel(@Nullable PtzToolViewModel viewModel);

    @Nullable
    public PtzToolViewModel getViewModel() {
        return mViewModel;
    }
}
