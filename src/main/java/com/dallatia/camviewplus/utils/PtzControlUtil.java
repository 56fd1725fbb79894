/*
 * Turns pan/tilt/zoom actions into JSON request strings stamped with the set channel's number, and
 * sends them to that channel's device through RSRemoteSetting. setRSChannel must come first:
 * without a channel, requests carry Channel -1 and every send fails and is logged. Building and
 * sending are separate steps, so callers build a string with one of the request methods and pass
 * it to a handlePtzControl overload.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * Builds the PTZ requests of one channel as JSON and sends them to its device.
 */
public class PtzControlUtil {
    private static final String TAG = "PtzControlUtil";

    private RSChannel mRSChannel;

    public interface PtzCommandCallback {
        void onFail();

        void onSuccess();
    }

    public void setRSChannel(RSChannel rsChannel) {
        mRSChannel = rsChannel;
    }

    /** action e.g. "up", "zoom in", "auto scan"; state "start" or "stop". */
    public String ptzNormal(String action, int speed, String state) {
        return request("PtzControl", "Action", action, "Speed", speed, "State", state);
    }

    /** operation "set", "call" or "clear"; index is zero-based. */
    public String ptzPreset(String operation, int index) {
        return request("PtzPreset", "Operation", operation, "Index", index);
    }

    /** points are one-based preset numbers in route order. */
    public String ptzSetCruise(Integer[] points, int speed) {
        // The points become a JSON array in the given order, e.g. {1, 3, 2} gives
        // "Points":[1,3,2].
        return request("PtzSetCruise", "Points", new JSONArray(Arrays.asList(points)), "Speed", speed);
    }

    public String ptzCallParamCruise() {
        return request("PtzCallCruise");
    }

    public void handlePtzControl(String cmd) {
        send(cmd);
    }

    public void handlePtzControl(String cmd, boolean isLens) {
        // isLens only changes the log line; the command is sent just as by the plain overload.
        LogUtils.d(TAG, "lens command: %b", isLens);
        send(cmd);
    }

    public void handlePtzControl(String cmd, PtzCommandCallback callback) {
        // The callback runs on the calling thread, after the send has returned.
        if (send(cmd)) {
            callback.onSuccess();
        } else {
            callback.onFail();
        }
    }

    private boolean send(String cmd) {
        boolean ok = mRSChannel != null
                && RSRemoteSetting.sendRequest(mRSChannel.getmDevice(), cmd) == RSErrorCode.rs_success;
        if (!ok) {
            LogUtils.e(TAG, "ptz command failed: %s", cmd);
        }
        return ok;
    }

    /** The request for this channel: its type, the channel number and the given key/value pairs. */
    private String request(String type, Object... keyValues) {
        JSONObject o = new JSONObject();
        try {
            o.put("MsgType", type);
            o.put("Channel", mRSChannel == null ? -1 : mRSChannel.getModel().getChannelNO());
            // keyValues alternate key and value, so its length must be even and every even slot a
            // String; e.g. ("Index", 2) adds "Index":2.
            for (int i = 0; i < keyValues.length; i += 2) {
                o.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            LogUtils.e(TAG, "ptz request not built: %s", e.getMessage());
        }
        return o.toString();
    }
}
