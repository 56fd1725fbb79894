/*
 * STAND-IN for BaseRecyclerViewAdapterHelper 2.x's BaseMultiItemQuickAdapter (see
 * BaseQuickAdapter): each item's type, from MultiItemEntity.getItemType(), picks its row layout.
 */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // An unregistered type gives layout 0 here, whereas the library uses its own not-found
        // default.
        return createBaseViewHolder(parent, layouts.get(viewType));
    }
}
