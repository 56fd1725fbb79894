/*
 * Builds the picker from its layout, fills the expandable list with the repository's devices, and
 * keeps the channel the user taps. DeviceListFragment drives the list through replaceData and
 * clearCallback, which this class forwards to the adapter. Because the fragment itself is handed
 * to the adapter as its listener, taps come back through onChannelItemClick. The last tapped
 * channel is held in mPickedChannel and shown in the label as device name, " - ", channel name.
 * getPickedChannel returns null until the first tap.
 */
package com.dallatia.camviewplus.playback;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemotePlaybackDeviceChannelExpandListAdapter;
import com.dallatia.camviewplus.live.DeviceListFragment;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.List;

/**
 * The remote playback screen's picker: the devices with their channels (no zero channel). The
 * picked channel is the one whose records are to be played; the screen shows it.
 */
public class RemotePlaybackFragment extends DeviceListFragment {

    private RemotePlaybackDeviceChannelExpandListAdapter mAdapter;
    private TextView mChannelTv;
    private RSChannel mPickedChannel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remoteplayback_frag, container, false);
        // mListView is inherited, so assigning it here is what gives DeviceListFragment's own code
        // this list.
        mListView = view.findViewById(R.id.playback_expand_list);
        mChannelTv = view.findViewById(R.id.tv_playback_channel);
        mAdapter = new RemotePlaybackDeviceChannelExpandListAdapter(getContext(), DeviceRepostiory.INSTANCE.getDeviceList(), this);
        mListView.setAdapter(mAdapter);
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

    @Override
    public void onChannelItemClick(RSDevice device, RSChannel channel) {
        mPickedChannel = channel;
        // Both observable names are read once, at tap time, so a later rename leaves the label
        // unchanged until the next tap.
        mChannelTv.setText(device.deviceNameObservable.get() + " - " + channel.channelNameObservable.get());
    }

    public RSChannel getPickedChannel() {
        return mPickedChannel;
    }
}
