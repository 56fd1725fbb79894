/*
 * Base for screens listing the devices and their channels in an expandable list. While started it
 * is registered on EventBus and passes the repository's devices to the subclass's adapter through
 * replaceData; device events refresh the adapter. A device row tap toggles its group. A face
 * search by picture starts a system picker, and its result is copied to the cache and passed to
 * SearchSnapedFacesActivity with mPictureDevice. Subclasses set mListView and implement the
 * channel tap and the two abstract methods.
 */
package com.dallatia.camviewplus.live;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.SearchSnapedFacesActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * A screen with DeviceRepostiory's devices and their channels in mListView, whose rows report
 * through LiveDeviceItemInterface. A device row tap expands or collapses it; a face search by a
 * picture lets the user pick the picture here.
 */
public abstract class DeviceListFragment extends Fragment implements LiveDeviceItemInterface {

    /**
     * Lets onActivityResult tell the picture pick apart from other results.
     */
    private static final int REQUEST_FACE_PICTURE = 1;

    protected ExpandableListView mListView;
    /** The device whose face search waits for the picture being picked. */
    private RSDevice mPictureDevice;

    /** Hands the devices to the list's adapter. */
    protected abstract void replaceData(List<RSDevice> devices);

    /** Unregisters the callbacks of the list's row view models. */
    protected abstract void clearCallback();

    @Override
    public void onStart() {
        super.onStart();
        // Events reach the list only between onStart and onStop; the data is handed over again on
        // every start.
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
        // Runs before the view goes, so row view models stop listening to devices that outlive the
        // list.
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
        // expanded is the state before the tap, so a shown group is collapsed and a hidden one
        // expanded.
        if (expanded) {
            mListView.collapseGroup(pos);
        } else {
            mListView.expandGroup(pos);
        }
    }

    @Override
    public void onFaceSearchByPicture(RSDevice device) {
        mPictureDevice = device;
        // The device is kept in a field because the picked picture arrives later, in
        // onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_FACE_PICTURE);
    }

    /** The picked picture is kept in the cache and handed to the face search as its path. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_FACE_PICTURE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // A fixed name, so each pick overwrites the previous picture.
        File picture = new File(getContext().getCacheDir(), "face_search_picture");
        try {
            FileIOUtils.writeFileFromIS(picture, getContext().getContentResolver().openInputStream(data.getData()));
        } catch (FileNotFoundException e) {
            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            return;
        }
        SearchSnapedFacesActivity.start(getContext(), mPictureDevice, LiveDeviceItemViewModel.SEARCH_TYPE_FACE, picture.getPath());
    }
}
