/*
 * STAND-IN for the AI service of a device behind the native SDK (see JniHandler): it answers the
 * app's AI requests from what the device's description holds under "AI":
 *   "groups":  [{"id", "name"}]                                        face groups
 *   "faces":   [{"id", "time", "chn", "groupId", "name", "feature", "image1"}]  snapped faces
 *   "objects": [{"id", "type", "time", "chn", "image1"}]                snapped bodies and vehicles
 * and keeps there what the app gave it: the compare faces sent to it ("compareFaces") and the
 * matches of the last searches ("foundFaces", "foundObjects"). A device without "AI" fails every
 * request. Times are "yyyy-MM-dd HH:mm:ss".
 */
package com.dallatia.sdkwrapper.functions;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

class AiDevice {

    static final int RESULT_SUCCESS = 1;
    static final int RESULT_FAIL = 2;

    /** The reply's data for one request. */
    static JSONObject answer(JniHandler.Device device, String msgType, JSONObject data) throws JSONException {
        JSONObject ai = device.loginRsp.optJSONObject("AI");
        JSONObject reply = new JSONObject().put("result", RESULT_FAIL);
        if (ai == null || data == null) {
            return msgType.startsWith("AI_search") ? reply.put("totalCount", 0) : reply;
        }
        switch (msgType) {
            case "AI_searchSnapedFaces":
                return search(ai, "faces", "foundFaces", data, reply);
            case "AI_searchSnapedObjects":
                return search(ai, "objects", "foundObjects", data, reply);
            case "AI_getSnapedFaces":
                return page(ai.optJSONArray("foundFaces"), data, reply, "faceInfo");
            case "AI_getSnapedObjects":
                return page(ai.optJSONArray("foundObjects"), data, reply, "objInfo");
            case "AI_getGroupConfig":
                return page(ai.optJSONArray("groups"), data, reply, "group");
            case "AI_addCompareFaces":
                return addCompareFaces(ai, data, reply);
        }
        return reply;
    }

    /** Snapshots in the time range (start not after end) and on the channels, types and groups asked for. */
    private static JSONObject search(JSONObject ai, String from, String to, JSONObject data, JSONObject reply) throws JSONException {
        long start = time(data.optString("startTime"));
        long end = time(data.optString("endTime"));
        reply.put("totalCount", 0);
        if (start < 0 || end < start) {
            return reply;
        }
        JSONArray all = ai.optJSONArray(from);
        JSONArray found = new JSONArray();
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject snap = all.getJSONObject(i);
            long t = time(snap.optString("time"));
            if (t >= start && t <= end && in(data.optJSONArray("chn"), snap.optLong("chn"))
                    && (from.equals("objects") ? in(data.optJSONArray("type"), snap.optLong("type"))
                    : in(data.optJSONArray("alarmGroup"), snap.optLong("groupId")) && matches(ai, data, snap))) {
                found.put(snap);
            }
        }
        ai.put(to, found);
        return reply.put("result", RESULT_SUCCESS).put("totalCount", found.length());
    }

    /** Entries from startPos on, count of them (0: all), the last first for sort 1; faces without pictures for withImage 0. */
    private static JSONObject page(JSONArray list, JSONObject data, JSONObject reply, String key) throws JSONException {
        if (list == null) {
            return reply;
        }
        int from = Math.max(0, data.optInt("startPos"));
        int count = data.optInt("count");
        int to = count > 0 ? Math.min(list.length(), from + count) : list.length();
        JSONArray items = new JSONArray();
        for (int i = from; i < to; i++) {
            JSONObject item = new JSONObject(list.getJSONObject(data.optInt("sort") == 1 ? list.length() - 1 - i : i).toString());
            item.remove("feature");
            if (data.optInt("withImage", 1) == 0) {
                item.remove("image1");
            }
            items.put(item);
        }
        return reply.put("result", RESULT_SUCCESS).put("count", items.length()).put(key, items);
    }

    /** Takes the whole picture as one face; its feature is drawn from the picture's bytes. */
    private static JSONObject addCompareFaces(JSONObject ai, JSONObject data, JSONObject reply) throws JSONException {
        byte[] picture;
        try {
            picture = Base64.decode(data.optString("image"), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return reply;
        }
        if (picture.length == 0) {
            return reply;
        }
        JSONArray compareFaces = ai.optJSONArray("compareFaces");
        if (compareFaces == null) {
            compareFaces = new JSONArray();
            ai.put("compareFaces", compareFaces);
        }
        JSONArray faces = new JSONArray();
        if (data.optInt("maxFaces") > 0) {
            JSONObject face = new JSONObject().put("id", 100000 + compareFaces.length()).put("feature", feature(picture))
                    .put("ftVersion", data.optInt("ftVersion")).put("image1", data.optString("image"));
            compareFaces.put(face);
            faces.put(face);
        }
        return reply.put("result", RESULT_SUCCESS).put("faceInfo", faces);
    }

    /** Whether the snapped face is as like one of the faces asked for as the similarity (0 to 100) asks; any face when none is asked for. */
    private static boolean matches(JSONObject ai, JSONObject data, JSONObject snap) {
        JSONArray wanted = data.optJSONArray("faceInfo");
        if (wanted == null || wanted.length() == 0) {
            return true;
        }
        for (int i = 0; i < wanted.length(); i++) {
            JSONObject face = wanted.optJSONObject(i);
            String feature = face.optString("feature");
            if (feature.isEmpty()) {
                feature = featureById(ai, face.optLong("id"));
            }
            if (similarity(feature, snap.optString("feature")) >= data.optInt("similarity")) {
                return true;
            }
        }
        return false;
    }

    private static String featureById(JSONObject ai, long id) {
        for (String key : new String[] {"compareFaces", "faces"}) {
            JSONArray list = ai.optJSONArray(key);
            for (int i = 0; list != null && i < list.length(); i++) {
                if (list.optJSONObject(i).optLong("id") == id) {
                    return list.optJSONObject(i).optString("feature");
                }
            }
        }
        return "";
    }

    /** The share of places, in percent, where the two features agree. */
    private static int similarity(String a, String b) {
        int length = Math.max(a.length(), b.length());
        if (length == 0) {
            return 0;
        }
        int same = 0;
        for (int i = 0; i < Math.min(a.length(), b.length()); i++) {
            if (a.charAt(i) == b.charAt(i)) {
                same++;
            }
        }
        return same * 100 / length;
    }

    private static String feature(byte[] picture) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(picture)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An empty list asks for any value. */
    private static boolean in(JSONArray list, long value) {
        if (list == null || list.length() == 0) {
            return true;
        }
        for (int i = 0; i < list.length(); i++) {
            if (list.optLong(i) == value) {
                return true;
            }
        }
        return false;
    }

    private static long time(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
