/*
 * Lists devices as groups and their channels as children while editing a group's channels, each
 * row data-bound to a view model kept in the row view's tag. New rows inflate group_device_item or
 * group_channel_item and create a view model; recycled rows reuse the tagged one. Every channel
 * row's view model is given the same RSGroup passed to the constructor, along with its channel.
 * Group ids are positions, and expanding or collapsing a group only writes a log entry.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.group.GroupChannelItemViewModel;
import com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.LogUtils;

import java.util.List;

public class EditGroupChannelExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<RSDevice> mList;
    /**
     * The group being edited, handed to every channel row's view model.
     */
    private RSGroup mGroup;

    LayoutInflater mLayoutInflater;

    public EditGroupChannelExpandableListAdapter(Context context, List<RSDevice> list, RSGroup group) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mList = list;
        mGroup = group;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null only when the list is null; an out-of-range position throws from List.get.
        return mList != null ? mList.get(groupPosition).getChannelList().get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's id is its position inside its group, so it is unique only within one device.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        GroupChannelItemViewModel viewModel;
        // A null convertView means a new row: inflate it, create its view model and tag the view
        // with it; a recycled row reads both back.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.group_channel_item, parent, false);
            convertView = binding.getRoot();
            viewModel = new GroupChannelItemViewModel(mContext);
            convertView.setTag(viewModel);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
            viewModel = (GroupChannelItemViewModel) convertView.getTag();
        }
        // Set on every bind, so a recycled channel row is given the group too.
        viewModel.setGroup(mGroup);
        // Both positions are used directly to index the lists, with no range check.
        viewModel.setChannel(mList.get(groupPosition).getChannelList().get(childPosition));
        binding.setVariable(BR.viewModel, viewModel);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a null or empty list; otherwise counts the device's full channel list.
        return mList != null && mList.size() > 0 ? mList.get(groupPosition).getChannelList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList != null && mList.size() > 0 ? mList.get(groupPosition) : null;
    }

    @Override
    public int getGroupCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is the position itself, so it follows the row's place in the list rather
        // than the device in it.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        GroupDeviceItemViewModel viewModel;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.group_device_item, parent, false);
            convertView = binding.getRoot();
            viewModel = new GroupDeviceItemViewModel(mContext);
            convertView.setTag(viewModel);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
            viewModel = (GroupDeviceItemViewModel) convertView.getTag();
        }

        viewModel.setRsDevice(mList.get(groupPosition));
        viewModel.setPos(groupPosition);
        // Copies the list's expanded state into the observable field so the layout can reflect it.
        viewModel.mExpanded.set(isExpanded);
        binding.setVariable(BR.viewModel, viewModel);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        // Only logs the collapsed position; no state in this adapter changes.
        LogUtils.e("group", "onGroupCollapsed:" + groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // Only logs the expanded position; no state in this adapter changes.
        LogUtils.e("group", "onGroupExpanded:" + groupPosition);
    }
}
