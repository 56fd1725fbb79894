/*
 * Shows a three-level expandable tree in one list. An item's type, 0 to 2, picks its layout. Each
 * row is inflated through data binding, so convert can find its binding and set the item as the
 * viewModel variable. The adapter is its own click listener and opens or closes the children of
 * the tapped row.
 */
package com.dallatia.camviewplus.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * The notification settings tree: level 0, 1 and 2 rows, each bound to its view model (BR
 * viewModel); a tap on a row opens or closes its sub-rows.
 */
public class NotificationSettingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    public NotificationSettingAdapter(List<MultiItemEntity> data) {
        super(data);
        // Item types must be 0, 1 or 2; no other type has a layout registered.
        addItemType(0, R.layout.layout_level_0);
        addItemType(1, R.layout.layout_level_1);
        addItemType(2, R.layout.layout_level_2);
        setOnItemClickListener(this);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Inflating through DataBindingUtil attaches a binding to the row's root. convert's
        // getBinding depends on that and would return null for a row inflated the plain way.
        return DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false).getRoot();
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.setVariable(BR.viewModel, item);
        binding.executePendingBindings();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity item = getItem(position);
        // Only an expandable item that is open gets collapsed; every other tap calls expand,
        // including taps on items that are not expandable.
        if (item instanceof AbstractExpandableItem && ((AbstractExpandableItem) item).isExpanded()) {
            collapse(position);
        } else {
            expand(position);
        }
    }
}
