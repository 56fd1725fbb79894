/*
 * Binds each item to its row through data binding rather than view lookups: convert gets the row's
 * binding and sets the item on the chosen variable.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;

import java.util.List;

/** Rows of one data-bound layout, each with its item set as the given variable (-1: BR.item). */
public class BaseRecyclerQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final int variableId;

    public BaseRecyclerQuickAdapter(Context context, int layoutResId, int variableId, List<T> data) {
        super(layoutResId, data);
        mLayoutInflater = LayoutInflater.from(context);
        // Any negative id stands for BR.item; for example, -1 becomes 2.
        this.variableId = variableId < 0 ? BR.item : variableId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // getBinding finds the binding already attached to a recycled row; bind creates one only
        // for a row seen for the first time.
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding == null) {
            binding = DataBindingUtil.bind(helper.itemView);
        }
        binding.setVariable(variableId, item);
        binding.executePendingBindings();
    }
}
