package com.dallatia.camviewplus.serverlist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;

import java.util.ArrayList;

/**
 * The device list: one row per stored device, with its QR code, push switch and actions.
 */
public class ServerListFragment extends Fragment {

    private DevListRecyclerAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is the list alone.
        RecyclerView deviceList = (RecyclerView) DataBindingUtil.inflate(inflater, R.layout.server_list_frag, container, false).getRoot();
        adapter = new DevListRecyclerAdapter(R.layout.device_list_item, new ArrayList<>(), getContext(), this);
        deviceList.setLayoutManager(new LinearLayoutManager(getContext()));
        deviceList.setAdapter(adapter);
        return deviceList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Devices may have been added on another screen meanwhile.
        adapter.setNewData(new ArrayList<>(DeviceRepostiory.INSTANCE.getDeviceList()));
    }
}
