/*
 * Handles the actions on a row of DevListRecyclerAdapter. The constructor registers this object as
 * the adapter's child-click listener, so taps on a row's child views arrive in onItemChildClick
 * with the row's adapter position. The push switch flips the device's push state through
 * DevicePushSwitch. The delete action asks for confirmation in an AlertDialog first. The
 * notification settings action opens NotificationSettingActivity for the given device.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.customwidget.AlertDialog;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NotificationSettingActivity;
import com.dallatia.camviewplus.notification.pushUtil.DevicePushSwitch;

/**
 * The view model of every device row (BR viewModel): the row's push switch, its notification
 * settings, deleting the device and the way into the card device's Wi-Fi setup.
 */
public class ServerListViewModel implements BaseQuickAdapter.OnItemChildClickListener {

    private final DevListRecyclerAdapter adapter;
    private final Context context;

    public ServerListViewModel(DevListRecyclerAdapter adapter, Context context, ServerListFragment fragment) {
        this.adapter = adapter;
        this.context = context;
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        RSDevice device = adapter.getItem(position);
        // getItem gives null for a position outside the list, and clicks on any child other than
        // the push switch are ignored.
        if (device != null && view.getId() == R.id.alarmsetting_switch) {
            // Asks for the opposite of the stored state: a pushOn of 1 turns push off, and any
            // other value turns it on.
            DevicePushSwitch.turn(context, device, device.getModel().getPushOn() != 1);
        }
    }

    /** Asks first, then deletes the device with the records that hang on it. */
    public void onDeleteDeviceClick(final RSDevice device) {
        new AlertDialog(context).builder()
                .setMsg(R.string.SERVERLIST_DELETE_DEVICE_NOTICE)
                .setPositiveButton(R.string.SERVERLIST_DELETE_CONFIRM, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs only from the positive button; removing the device from the adapter
                        // takes its row off the list shown.
                        adapter.remove(device);
                    }
                })
                .setNegativeButton(R.string.SERVERLIST_DELETE_CANCEL, null)
                .show();
    }

    public void onNotificationSettingClick(RSDevice device) {
        NotificationSettingActivity.start(context, device);
    }
}
