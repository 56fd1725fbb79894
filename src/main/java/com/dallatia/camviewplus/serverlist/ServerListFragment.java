/*
 * Inflates the device list screen and wires a RecyclerView to DevListRecyclerAdapter. The
 * add-card-device button is shown only when the brand config enables card devices; tapping it
 * opens CardDeviceActivity. The adapter starts empty and is refilled from DeviceRepostiory in
 * onResume, so the list is rebuilt every time the fragment comes back to the front. That includes
 * the first showing and every return from the card device setup.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Intent;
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
import com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceActivity;
import com.dallatia.camviewplus.utils.brand.AboutConfig;

import java.util.ArrayList;

/**
 * The device list: one row per stored device, with its QR code, push switch and actions, and
 * the way to add a card device.
 */
public class ServerListFragment extends Fragment {

    private DevListRecyclerAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = DataBindingUtil.inflate(inflater, R.layout.server_list_frag, container, false).getRoot();
        RecyclerView deviceList = root.findViewById(R.id.device_list);
        // The list starts empty; onResume, which runs after onCreateView, fills it.
        adapter = new DevListRecyclerAdapter(R.layout.device_list_item, new ArrayList<>(), getContext(), this);
        deviceList.setLayoutManager(new LinearLayoutManager(getContext()));
        deviceList.setAdapter(adapter);
        View addCardDevice = root.findViewById(R.id.btn_add_card_device);
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        addCardDevice.setVisibility(AboutConfig.INSTANCE.isUseCardDevice() ? View.VISIBLE : View.GONE);
        addCardDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), CardDeviceActivity.class));
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Devices may have been added on another screen meanwhile.
        adapter.setNewData(new ArrayList<>(DeviceRepostiory.INSTANCE.getDeviceList()));
    }
}
