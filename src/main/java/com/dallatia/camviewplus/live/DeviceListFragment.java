package com.dallatia.camviewplus.live;

import android.support.v4.app.Fragment;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * A screen with DeviceRepostiory's devices and their channels in mListView, whose rows report
 * through LiveDeviceItemInterface. A device row tap expands or collapses it.
 */
public abstract class DeviceListFragment extends Fragment implements LiveDeviceItemInterface {

    protected ExpandableListView mListView;

    /** Hands the devices to the list's adapter. */
    protected abstract void replaceData(List<RSDevice> devices);

    /** Unregisters the callbacks of the list's row view models. */
    protected abstract void clearCallback();

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        replaceData(DeviceRepostiory.INSTANCE.getDeviceList());
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        clearCallback();
        super.onDestroyView();
    }

    /** A device's channel list changed. */
    @Subscribe
    public void onDeviceEvent(RSDeviceEvent event) {
        ((BaseExpandableListAdapter) mListView.getExpandableListAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onDeviceItemClick(int pos, boolean expanded) {
        if (expanded) {
            mListView.collapseGroup(pos);
        } else {
            mListView.expandGroup(pos);
        }
    }
}
