/*
 * STAND-IN for the native device SDK (the JNI library behind com.dallatia.sdkwrapper) and for the
 * cameras and recorders it talks to, neither of which can be had here. It keeps a small
 * description of each device on the "network" (address or P2P id, accepted user and password, and
 * the login reply fields: type, channel count, capability words), answers the app's calls as such
 * a device would, and remembers what the app has set on it. Reports go back through the
 * DeviceCallback of the logged-in session, on the caller's thread. A card device (one with an
 * "ApSsid") sits on a Wi-Fi, and a LAN search or a login reaches it only as the phone's Wi-Fi
 * (read from the platform) allows.
 */
package com.dallatia.sdkwrapper.functions;

import android.os.Handler;
import android.os.Looper;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.dallatia.sdkwrapper.callback.DeviceCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class JniHandler {

    /** One device on the network. */
    public static class Device {
        public final String address;
        final String user;
        final String password;
        /** The login reply the device gives. */
        public final JSONObject loginRsp;
        /** Parameters by id, as JSON text. */
        public final Map<Integer, String> parameters = new HashMap<>();
        /** The live view's PTZ and stream requests it was sent, and what it keeps of them. */
        public final LiveControl live = new LiveControl(this);
        /** The alarm push service (passthrough 429/900). */
        public final PushService push = new PushService(this);
        DeviceCallback callback;

        Device(String address, String user, String password, JSONObject loginRsp) {
            this.address = address;
            this.user = user;
            this.password = password;
            this.loginRsp = loginRsp;
        }

        public boolean isLoggedIn() {
            return callback != null;
        }

        /** Sends a status or alarm report to the logged-in session. */
        public void report(String type, String data) {
            if (callback != null) {
                callback.alarm_callback_process(type, data);
            }
        }

        /**
         * The Wi-Fi a card device is on: its own access point ("ApSsid" in its description) until
         * its network config (parameter 511) says IsSetWifi 1, then the router named WirelessUser
         * there. Null for other devices.
         */
        String network() {
            if (!loginRsp.has("ApSsid")) {
                return null;
            }
            String config = parameters.get(511);
            try {
                JSONObject json = config == null ? null : new JSONObject(config);
                if (json != null && json.optInt("IsSetWifi") == 1) {
                    return json.optString("WirelessUser");
                }
            } catch (JSONException e) {
                // a config the device can't read leaves it on its access point
            }
            return loginRsp.optString("ApSsid");
        }

        /**
         * A card device answers at its LAN address only to a phone on the same Wi-Fi, and by P2P
         * id once it is on its router and the phone has left its access point.
         */
        boolean reachableAt(String address) {
            String network = network();
            if (network == null) {
                return true;
            }
            String apSsid = loginRsp.optString("ApSsid");
            if (address.equals(this.address)) {
                return network.equals(phoneNetwork());
            }
            return !network.equals(apSsid) && !apSsid.equals(phoneNetwork());
        }

        int channelNum() {
            return loginRsp.optInt("ChannelNum");
        }

        /** What a device sends right after a login. */
        void sendStatus() throws JSONException {
            int entries = channelNum() + (loginRsp.optInt("ZeroChFlag") == 1 ? 1 : 0);
            JSONArray outputs = new JSONArray();
            JSONArray channels = new JSONArray();
            for (int i = 0; i < entries; i++) {
                outputs.put(0);
                channels.put(new JSONObject().put("ChannelNO", i).put("Status", 1));
            }
            report("MsgDevAllStatusReq", new JSONObject().put("AlarmSwitch", loginRsp.optInt("AlarmSwitch"))
                    .put("zeroChSwitch", 2).put("OutputNum", outputs).toString());
            int type = (loginRsp.optInt("HighType") >> 8) & 0x0F;
            if (type == TYPE_NVR || type == TYPE_MDVR) {
                report("MsgRemoteCHStatusReq", channels.toString());
            }
        }
    }

    public static final int TYPE_DVR = 0;
    public static final int TYPE_NVR = 1;
    public static final int TYPE_IPC = 2;
    public static final int TYPE_MDVR = 3;

    private static final Map<String, Device> devices = new LinkedHashMap<>();
    private static final Map<Long, Device> sessions = new HashMap<>();
    private static long nextId = 1;

    /**
     * Puts a device on the network. The description holds the login reply fields; HighType
     * (device type in bits 8 to 11) and ChannelNum are needed, the rest defaults.
     */
    public static synchronized Device addDevice(String address, String user, String password, String description) {
        try {
            JSONObject rsp = new JSONObject(description);
            int channelNum = rsp.getInt("ChannelNum");
            putDefault(rsp, "AnalogChNum", channelNum);
            putDefault(rsp, "DeviceName", address);
            putDefault(rsp, "PushType", 3);
            putDefault(rsp, "MacAddr", "MAC-" + address);
            putDefault(rsp, "p2pId", address);
            putDefault(rsp, "UserSetRight", -1L);
            putDefault(rsp, "ControlBitArray", new JSONArray());
            Device device = new Device(address, user, password, rsp);
            JSONObject params = rsp.optJSONObject("Params");
            if (params != null) {
                for (Iterator<String> ids = params.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    device.parameters.put(Integer.valueOf(id), params.get(id).toString());
                }
            }
            devices.put(address, device);
            return device;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static synchronized Device getDevice(String address) {
        for (Device device : devices.values()) {
            if (device.address.equals(address) || device.loginRsp.optString("p2pId").equals(address)) {
                return device;
            }
        }
        return null;
    }

    public static synchronized void removeAllDevices() {
        devices.clear();
        sessions.clear();
    }

    private static void putDefault(JSONObject o, String key, Object value) throws JSONException {
        if (!o.has(key)) {
            o.put(key, value);
        }
    }

    private static String status(String status) {
        return "{\"status\":\"" + status + "\"}";
    }

    /** The SSID of the Wi-Fi the phone is on, read from the platform; "" when none. */
    static String phoneNetwork() {
        Application app = ActivityThread.currentApplication();
        WifiInfo info = app == null ? null : ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        return info == null || info.getSSID() == null ? "" : info.getSSID().replace("\"", "");
    }

    static synchronized Device session(long deviceId) {
        return sessions.get(deviceId);
    }

    public static String getSdkVersion() {
        return "stand-in 1.0";
    }

    /**
     * Logs in to {"ip","port","user","password"}. The handle is returned whatever the outcome,
     * which the device reports through the callback.
     */
    public static synchronized long rs_device_login(String request, DeviceCallback callback) {
        long id = nextId++;
        try {
            JSONObject r = new JSONObject(request);
            callback.connction_callback_process(status("connecting"));
            Device device = getDevice(r.optString("ip"));
            if (device == null || !device.reachableAt(r.optString("ip"))) {
                callback.connction_callback_process(status("close"));
            } else if (!device.user.equals(r.optString("user")) || !device.password.equals(r.optString("password"))) {
                callback.connction_callback_process(status("user or password error"));
            } else {
                sessions.put(id, device);
                device.callback = callback;
                callback.connction_callback_process(status("success"));
                device.sendStatus();
            }
        } catch (JSONException e) {
            callback.connction_callback_process(status("unknown error"));
        }
        return id;
    }

    public static synchronized void rs_device_logout(long deviceId) {
        Device device = sessions.remove(deviceId);
        if (device != null && !sessions.containsValue(device)) {
            device.callback = null;
        }
    }

    public static synchronized String rs_get_login_rsp(long deviceId) {
        Device device = session(deviceId);
        return device == null ? "" : device.loginRsp.toString();
    }

    /** The parameter's JSON, or "err" when the device has no such parameter or no session. */
    public static synchronized String rs_get_parameter(long deviceId, int paramId, int timeoutMs, String extra) {
        Device device = session(deviceId);
        String value = device == null ? null : device.parameters.get(paramId);
        return value == null ? "err" : value;
    }

    /** Stores the parameter; 0 on success, -1 without a session. */
    public static synchronized int rs_set_parameter(long deviceId, int paramId, int timeoutMs, String json) {
        Device device = session(deviceId);
        if (device == null) {
            return -1;
        }
        device.parameters.put(paramId, json);
        return 0;
    }

    /**
     * A LAN search: the devices on the Wi-Fi the phone is on, as a JSON array of {"ip", "port"
     * (the "Port" of the description), "p2pId"}.
     */
    public static synchronized String rs_search_device() {
        String network = phoneNetwork();
        JSONArray found = new JSONArray();
        try {
            for (Device device : devices.values()) {
                if (network.equals(device.network())) {
                    found.put(new JSONObject().put("ip", device.address)
                            .put("port", String.valueOf(device.loginRsp.optInt("Port")))
                            .put("p2pId", device.loginRsp.optString("p2pId")));
                }
            }
        } catch (JSONException e) {
            return "err";
        }
        return found.toString();
    }

    /** A request passed through to the device; its reply, or "err". */
    public static synchronized String rs_query_param(long deviceId, String json) {
        Device device = session(deviceId);
        if (device == null) {
            return "err";
        }
        try {
            JSONObject request = new JSONObject(json);
            if (request.optInt("message") == PushService.MSG_PASSTHROUGH && request.optInt("type") == PushService.TYPE_PUSH_SERVICE) {
                return device.push.handle(deviceId, request.getString("data"));
            }
        } catch (JSONException e) {
            return "err";
        }
        String reply = device.live.handle(json);
        return reply == null ? "err" : reply;
    }

    /** Where the device's answers to AI requests go. */
    public interface AiReplyCallback {
        void ai_reply_process(String msgType, String reply);
    }

    /**
     * Sends an AI request {"msgType", "data"} (answered by AiDevice). The reply
     * {"msgType", "data": {"result", ...}} comes to the callback later, on the main looper.
     * 0 when sent, -1 without a session or for a request that isn't JSON.
     */
    public static synchronized int rs_send_ai_param(long deviceId, String json, final AiReplyCallback callback) {
        Device device = session(deviceId);
        if (device == null) {
            return -1;
        }
        try {
            JSONObject request = new JSONObject(json);
            final String msgType = request.getString("msgType");
            final String reply = new JSONObject().put("msgType", msgType)
                    .put("data", AiDevice.answer(device, msgType, request.optJSONObject("data"))).toString();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.ai_reply_process(msgType, reply);
                }
            });
            return 0;
        } catch (JSONException e) {
            return -1;
        }
    }
}
