/*
 * The live screen on top of DeviceListFragment: it creates the DeviceExpandAdapter over the
 * repository's devices and handles channel taps and the toolbar buttons. A tapped channel becomes
 * mSelectedChannel and its name is shown. The PTZ and stream buttons toggle one panel at a time in
 * mPanel for that channel, tracked by mPanelId. The groups button shows a popup of stored groups
 * and opens EditGroupActivity for the pick.
 */
package com.dallatia.camviewplus.live;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DeviceExpandAdapter;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.ptz.LivePtzViewEvent;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolView;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.databinding.StreamTypeBinding;
import com.dallatia.camviewplus.live.group.EditGroupActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * The live screen: the devices with their channels. A picked channel can be steered with the
 * PTZ panel or given another stream type; both open over the list. Groups of channels are
 * edited from here.
 */
public class LiveFragment extends DeviceListFragment implements View.OnClickListener {

    private DeviceExpandAdapter mAdapter;
    private TextView mChannelTv;
    private FrameLayout mPanel;
    /** The id of the button whose panel shows, or 0. */
    private int mPanelId;
    private RSChannel mSelectedChannel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_frag, container, false);
        mListView = view.findViewById(R.id.live_expand_list);
        mChannelTv = view.findViewById(R.id.tv_live_channel);
        mPanel = view.findViewById(R.id.live_panel);
        mAdapter = new DeviceExpandAdapter(getContext(), DeviceRepostiory.INSTANCE.getDeviceList(), this);
        mListView.setAdapter(mAdapter);
        view.findViewById(R.id.tv_live_groups).setOnClickListener(this);
        view.findViewById(R.id.tv_live_ptz).setOnClickListener(this);
        view.findViewById(R.id.tv_live_stream).setOnClickListener(this);
        return view;
    }

    @Override
    protected void replaceData(List<RSDevice> devices) {
        mAdapter.replaceData(devices);
    }

    @Override
    protected void clearCallback() {
        mAdapter.clearCallback();
    }

    @Subscribe
    public void onPtzViewEvent(LivePtzViewEvent event) {
        if (event.getType() == 1) {
            closePanel();
        }
    }

    @Override
    public void onChannelItemClick(RSDevice device, RSChannel channel) {
        mSelectedChannel = channel;
        // A new channel closes any panel, so no panel stays bound to the previous channel.
        mChannelTv.setText(device.deviceNameObservable.get() + " - " + channel.channelNameObservable.get());
        closePanel();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_live_groups) {
            showGroups(v);
            return;
        }
        // Decided before closing: with the PTZ panel open, tapping PTZ gives false and only closes
        // it, while tapping stream gives true and swaps panels.
        boolean open = mPanelId != v.getId();
        closePanel();
        if (!open) {
            return;
        }
        // With no channel, mPanelId stays 0, so the next tap tries to open the panel again.
        if (mSelectedChannel == null) {
            ToastUtils.showShort(R.string.live_no_channel);
            return;
        }
        if (v.getId() == R.id.tv_live_ptz) {
            PtzToolViewModel viewModel = new PtzToolViewModel();
            viewModel.initPtzControl();
            viewModel.setRSChannel(mSelectedChannel);
            mPanel.addView(new PtzToolView(getContext(), viewModel));
        } else {
            // Inflating with attach set to true puts the stream view into mPanel directly, whereas
            // the PTZ view is added by hand.
            StreamTypeBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.stream_type, mPanel, true);
            StreamTypeViewModel viewModel = new StreamTypeViewModel();
            viewModel.setChannel(mSelectedChannel);
            binding.setViewmodel(viewModel);
        }
        // Set only once a panel is open, so the next tap on the same button closes it.
        mPanelId = v.getId();
    }

    private void closePanel() {
        mPanel.removeAllViews();
        // 0 matches no button id, so the next tap on any button opens its panel.
        mPanelId = 0;
    }

    /** A menu of the stored groups and a new one; the pick opens the group editor. */
    private void showGroups(View anchor) {
        PopupMenu popupMenu = new PopupMenu(getContext(), anchor);
        final List<RSGroup> groups = RSGroup.loadAll();
        // Item id 0 is the new group and stored group i gets id i + 1, so the listener subtracts
        // 1; for example, id 3 is groups.get(2).
        popupMenu.getMenu().add(Menu.NONE, 0, 0, R.string.live_new_group);
        for (int i = 0; i < groups.size(); i++) {
            popupMenu.getMenu().add(Menu.NONE, i + 1, i + 1, groups.get(i).getModel().getGroupName());
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(getContext(), EditGroupActivity.class);
                // Id 0 opens the editor without a group key.
                if (item.getItemId() > 0) {
                    intent.putExtra(EditGroupActivity.EXTRA_GROUP_KEY, groups.get(item.getItemId() - 1).getModel().getPrimaryKey());
                }
                startActivity(intent);
                return true;
            }
        });
        popupMenu.show();
    }
}
