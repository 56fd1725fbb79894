/*
 * STAND-IN (part of the device SDK stand-in, see JniHandler): how a device answers the live
 * view's requests passed through rs_query_param, i.e. PTZ control, presets, cruise and the
 * stream type of a channel. It keeps every request it was told, the presets set and the cruise
 * route of each channel and each channel's stream type, and answers from them.
 */
package com.dallatia.sdkwrapper.functions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LiveControl {

    private final JniHandler.Device device;
    /** Every live request the device was sent, in order. */
    public final List<JSONObject> told = new ArrayList<>();
    /** Stream type by channel, as last set. */
    public final Map<Integer, Integer> streamTypes = new HashMap<>();
    private final Map<Integer, Set<Integer>> presets = new HashMap<>();
    private final Map<Integer, JSONArray> cruises = new HashMap<>();

    LiveControl(JniHandler.Device device) {
        this.device = device;
    }

    /** The reply to a live request, or null when the request is not one of these. */
    String handle(String json) {
        JSONObject request;
        try {
            request = new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
        String type = request.optString("MsgType");
        if (!type.startsWith("Ptz") && !type.equals("StreamType")) {
            return null;
        }
        told.add(request);
        int channel = request.optInt("Channel", -1);
        boolean ok = channel >= 0 && channel < device.channelNum();
        if (ok) {
            ok = apply(type, channel, request);
        }
        return "{\"result\":\"" + (ok ? "success" : "fail") + "\"}";
    }

    private boolean apply(String type, int channel, JSONObject request) {
        Set<Integer> set = presets.get(channel);
        if (set == null) {
            set = new HashSet<>();
            presets.put(channel, set);
        }
        switch (type) {
            case "PtzPreset": {
                int index = request.optInt("Index");
                String operation = request.optString("Operation");
                if ("set".equals(operation)) {
                    set.add(index);
                    return true;
                }
                if ("clear".equals(operation)) {
                    return set.remove(index);
                }
                return "call".equals(operation) && set.contains(index);
            }
            case "PtzSetCruise": {
                // The route's points are one-based preset numbers; each must be a set preset.
                JSONArray points = request.optJSONArray("Points");
                if (points == null || points.length() == 0) {
                    return false;
                }
                for (int i = 0; i < points.length(); i++) {
                    if (!set.contains(points.optInt(i) - 1)) {
                        return false;
                    }
                }
                cruises.put(channel, points);
                return true;
            }
            case "PtzCallCruise":
                return cruises.containsKey(channel);
            case "StreamType":
                streamTypes.put(channel, request.optInt("StreamType"));
                return true;
            default:
                return request.has("Action") && request.has("State");
        }
    }
}
