/*
 * Feeds an ExpandableListView for remote playback, with devices as groups and, as children, the
 * channel list that ChannelListUtils.getChannelListNoZero returns for each device. getChild,
 * getChildrenCount and getChildView all read that same list, so child positions line up across the
 * three methods. A new row creates its view model and adds it to one of two lists so that
 * clearCallback can later unregister property callbacks on all of them. A recycled row reuses the
 * view model from its tag. Group ids are device primary keys, and replaceData swaps the list and
 * refreshes the views.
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
import com.dallatia.camviewplus.live.LiveDeviceItemInterface;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel;
import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;
import com.dallatia.camviewplus.utils.ChannelListUtils;
import com.dallatia.camviewplus.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class RemotePlaybackDeviceChannelExpandListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<RSDevice> mList;
    private LiveDeviceItemInterface mDeviceItemInterface;
    LayoutInflater mLayoutInflater;
    /**
     * Every device row view model this adapter has created; entries are added for each new row
     * view and never removed.
     */
    private List<RemotePlayBackDeviceItemViewModel> mDeviceItemViewModels = null;
    private List<RemotePlaybackChannelItemViewModel> mChannelItemViewModels = null;

    public RemotePlaybackDeviceChannelExpandListAdapter(Context context, List<RSDevice> list, LiveDeviceItemInterface deviceItemInterface) {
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
            for (RemotePlayBackDeviceItemViewModel viewModel : mDeviceItemViewModels) {
                viewModel.unRegisterPropertyCallback();
            }
        }

        if (mChannelItemViewModels != null && mChannelItemViewModels.size() > 0) {
            for (RemotePlaybackChannelItemViewModel viewModel : mChannelItemViewModels) {
                viewModel.unRegisterPropertyCallback();
            }
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes the list from ChannelListUtils.getChannelListNoZero, not the device's full
        // channel list, to match getChildrenCount.
        return mList != null ? ChannelListUtils.getChannelListNoZero(mList.get(groupPosition)).get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's id is its position inside its group, so it is unique only within one device.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        RemotePlaybackChannelItemViewModel viewModel;
        // A null convertView means a new row: inflate it, create its view model, tag the view with
        // it and record it for clearCallback.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.remoteplayback_channel_item, parent, false);
            convertView = binding.getRoot();
            viewModel = new RemotePlaybackChannelItemViewModel(mContext);
            convertView.setTag(viewModel);
            mChannelItemViewModels.add(viewModel);
        } else {
            // A recycled row already holds its binding and the view model tagged when it was
            // created.
            binding = DataBindingUtil.getBinding(convertView);
            viewModel = (RemotePlaybackChannelItemViewModel) convertView.getTag();
        }

        // When a position is out of range, the recycled view model keeps whatever device and
        // channel it held before.
        if (!ListUtils.indexOutOfBound(mList, groupPosition)) {
            viewModel.setDevice(mList.get(groupPosition));
            // The channel list is fetched again for the range check and again for the lookup
            // below; both calls get it from the same device.
            if (!ListUtils.indexOutOfBound(ChannelListUtils.getChannelListNoZero(mList.get(groupPosition)), childPosition)) {
                // The cast is needed because the element type of the returned list is not
                // RSChannel as declared.
                viewModel.setChannel((RSChannel) ChannelListUtils.getChannelListNoZero(mList.get(groupPosition)).get(childPosition));
                viewModel.setChannelItemInterface(mDeviceItemInterface);
            }
        }
        binding.setVariable(BR.viewModel, viewModel);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a null or empty list; otherwise the size of the same list getChild
        // indexes.
        return mList != null && mList.size() > 0 ? ChannelListUtils.getChannelListNoZero(mList.get(groupPosition)).size() : 0;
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
        RemotePlayBackDeviceItemViewModel viewModel;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.remoteplayback_device_item, parent, false);
            convertView = binding.getRoot();
            viewModel = new RemotePlayBackDeviceItemViewModel(mContext);
            convertView.setTag(viewModel);
            mDeviceItemViewModels.add(viewModel);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
            viewModel = (RemotePlayBackDeviceItemViewModel) convertView.getTag();
        }

        if (!ListUtils.indexOutOfBound(mList, groupPosition)) {
            viewModel.setRsDevice(mList.get(groupPosition));
            viewModel.setDeviceItemInterface(mDeviceItemInterface);
            viewModel.setPos(groupPosition);
            // Copies the list's expanded state into the observable field so the layout can reflect
            // it.
            viewModel.mExpanded.set(isExpanded);
        }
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

    /**
     * Takes the new list as is; view models already created stay registered until clearCallback is
     * called.
     */
    public void replaceData(List<RSDevice> data) {
        mList = data;
        notifyDataSetChanged();
    }
}
