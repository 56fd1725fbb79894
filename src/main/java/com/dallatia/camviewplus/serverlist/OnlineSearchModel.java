/*
 * Runs the SDK's device search off the main thread and turns its JSON answer into a single
 * OnlineDeviceDetail for the callback. Both callback methods are called on the RxJava io worker,
 * so a caller must switch to the main thread before it touches views. Each call of
 * setOnlineDeviceCallback starts a new search.
 */
package com.dallatia.camviewplus.serverlist;

import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;

/**
 * Searches the LAN the phone is on for devices through the SDK. Setting the callback starts one
 * search on a worker thread; the first device that answers comes back through deviceCallback, and
 * a search that finds none or fails through searchOnlineDeviceFail.
 */
public class OnlineSearchModel {

    private static final String TAG = "OnlineSearchModel";

    public interface OnlineSearchCallback {
        void deviceCallback(OnlineDeviceDetail model);

        void searchOnlineDeviceFail();
    }

    public void setOnlineDeviceCallback(final OnlineSearchCallback callback) {
        Schedulers.io().scheduleDirect(() -> search(callback));
    }

    private void search(OnlineSearchCallback callback) {
        String result = JniHandler.rs_search_device();
        try {
            JSONArray devices = new JSONArray(result);
            // Only the first entry is used. An empty array, unparsable text, or an entry without
            // "ip" or "port" all end in searchOnlineDeviceFail. A missing "p2pId" gives ""
            // instead.
            if (devices.length() > 0) {
                JSONObject device = devices.getJSONObject(0);
                callback.deviceCallback(new OnlineDeviceDetail(device.getString("ip"),
                        device.getString("port"), device.optString("p2pId")));
                return;
            }
        } catch (JSONException e) {
            LogUtils.e(TAG, "search result: %s", result);
        }
        callback.searchOnlineDeviceFail();
    }
}
