/*
 * Feeds an ExpandableListView with devices as groups and each device's channels as children, each
 * row data-bound to a view model kept in the row view's tag. A new row creates its view model and
 * adds it to one of two lists so that clearCallback can unregister property callbacks on all of
 * them later. A recycled row reuses the view model from its tag and is given the current device or
 * channel. Group ids are device primary keys and hasStableIds returns true. replaceData swaps the
 * list and refreshes the views.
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
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;
import com.dallatia.camviewplus.live.LiveDeviceItemViewModel;
import com.dallatia.camviewplus.live.LiveDeviceItemInterface;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.DeviceNotification;
import com.dallatia.camviewplus.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceExpandAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<RSDevice> mList;
    private LiveDeviceItemInterface mDeviceItemInterface;
    LayoutInflater mLayoutInflater;
    /**
     * Every device row view model this adapter has created; entries are added for each new row
     * view and never removed.
     */
    private List<LiveDeviceItemViewModel> mDeviceItemViewModels = null;
    private List<LiveChannelItemViewModel> mChannelItemViewModels = null;

    public DeviceExpandAdapter(Context context, List<RSDevice> list, LiveDeviceItemInterface deviceItemInterface) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mList = list;
        mDeviceItemInterface = deviceItemInterface;
        mDeviceItemViewModels = new ArrayList<>();
        mChannelItemViewModels = new ArrayList<>();
    }

    /**
     * Unregisters the property callback of every view model created so far, both device and
     * channel; the lists themselves are left as they are.
     */
    public void clearCallback() {
        if (mDeviceItemViewModels != null && mDeviceItemViewModels.size() > 0) {
            for (LiveDeviceItemViewModel viewModel : mDeviceItemViewModels) {
                viewModel.unRegisterPropertyCallback();
            }
        }

        if (mChannelItemViewModels != null && mChannelItemViewModels.size() > 0) {
            for (LiveChannelItemViewModel viewModel : mChannelItemViewModels) {
                viewModel.unRegisterPropertyCallback();
            }
        }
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
        LiveChannelItemViewModel viewModel;
        // A null convertView means a new row: inflate it, create its view model, tag the view with
        // it and record it for clearCallback.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.live_channel_item, parent, false);
            convertView = binding.getRoot();
            viewModel = new LiveChannelItemViewModel(mContext);
            convertView.setTag(viewModel);
            mChannelItemViewModels.add(viewModel);
        } else {
            // A recycled row already holds its binding and the view model tagged when it was
            // created.
            binding = DataBindingUtil.getBinding(convertView);
            viewModel = (LiveChannelItemViewModel) convertView.getTag();
        }

        // When a position is out of range, the recycled view model keeps whatever device and
        // channel it held before.
        if (!ListUtils.indexOutOfBound(mList, groupPosition)) {
            viewModel.setDevice(mList.get(groupPosition));
            if (!ListUtils.indexOutOfBound(mList.get(groupPosition).getChannelList(), childPosition)) {
                viewModel.setChannel(mList.get(groupPosition).getChannelList().get(childPosition));
                viewModel.setChannelItemInterface(mDeviceItemInterface);
            }
        }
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
        // The device's key, so that expanded groups follow their devices when the list changes.
        return mList.get(groupPosition).getModel().getPrimaryKey();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        LiveDeviceItemViewModel viewModel;
        // Stays null when groupPosition is out of range, and null is then bound to BR.nfSettingVM.
        DeviceNotification notification = null;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.live_device_item, parent, false);
            convertView = binding.getRoot();
            viewModel = new LiveDeviceItemViewModel();
            convertView.setTag(viewModel);
            mDeviceItemViewModels.add(viewModel);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
            viewModel = (LiveDeviceItemViewModel) convertView.getTag();
        }

        if (!ListUtils.indexOutOfBound(mList, groupPosition)) {
            viewModel.setRsDevice(mList.get(groupPosition));
            viewModel.setDeviceItemInterface(mDeviceItemInterface);
            viewModel.setPos(groupPosition);
            // Copies the list's expanded state into the observable field so the layout can reflect
            // it.
            viewModel.mExpanded.set(isExpanded);
            notification = new DeviceNotification(mList.get(groupPosition));
        }
        binding.setVariable(BR.viewModel, viewModel);
        binding.setVariable(BR.nfSettingVM, notification);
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

    /**
     * Takes the new list as is; view models already created stay registered until clearCallback is
     * called.
     */
    public void replaceData(List<RSDevice> data) {
        mList = data;
        notifyDataSetChanged();
    }
}
