/*
 * STAND-IN, part of the device stand-in (see JniHandler): the alarm push service of a device,
 * reached by passthrough message 429, type 900. It issues an access token per phone push token,
 * answers Query with the alarm kinds the device supports (Default) and the filter the token is
 * subscribed with, keeps each subscription's filter, and registers the subscribed tokens with the
 * push server (com.dallatia.pushserver.PushServer), as a device tells its push server whom to push
 * to.
 */
package com.dallatia.sdkwrapper.functions;

import com.dallatia.pushserver.PushServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushService {

    static final int MSG_PASSTHROUGH = 429;
    static final int TYPE_PUSH_SERVICE = 900;
    /** The push type of a device with this service, as its login reply gives it. */
    private static final int PUSH_TYPE = 3;
    /** The UserSetRight bit that lets a user read and change the alarm push settings. */
    static final int RIGHT_ALARM_PUSH = 5;

    private final JniHandler.Device device;
    /** The access token issued to each phone push token. */
    private final Map<String, String> tokens = new HashMap<>();
    /** The token each session was last given, for a Query without a token. */
    private final Map<Long, String> sessionTokens = new HashMap<>();
    /** The filter each subscribed access token holds. */
    public final Map<String, JSONObject> subscriptions = new HashMap<>();

    PushService(JniHandler.Device device) {
        this.device = device;
    }

    /** Forgets every token and subscription, as a reset device does; the push server isn't told. */
    public void reset() {
        tokens.clear();
        sessionTokens.clear();
        subscriptions.clear();
    }

    String handle(long sessionId, String data) throws JSONException {
        JSONObject request = new JSONObject(data);
        if (device.loginRsp.optInt("PushType") != PUSH_TYPE || !"PushService".equals(request.optString("msgType"))) {
            return "err";
        }
        JSONObject body = request.getJSONObject("data");
        String token = body.optString("Token", null);
        switch (body.optString("SubType")) {
            case "GetAccessToken":
                if (token == null) {
                    return "err";
                }
                if (!tokens.containsKey(token)) {
                    tokens.put(token, UUID.randomUUID().toString());
                }
                sessionTokens.put(sessionId, tokens.get(token));
                return new JSONObject().put("data", new JSONObject().put("AccessToken", tokens.get(token))).toString();
            case "Query":
                if ((device.loginRsp.optLong("UserSetRight") >> RIGHT_ALARM_PUSH & 1) == 0) {
                    return "no_right";
                }
                JSONObject filter = subscriptions.get(token != null ? token : sessionTokens.get(sessionId));
                return new JSONObject().put("data", new JSONObject().put("Default", defaults())
                        .put("Filter", filter != null ? filter : JSONObject.NULL)).toString();
            case "Subscribe":
                String mobileToken = body.getJSONObject("Mobile").optString("Token");
                if (!tokens.containsValue(mobileToken)) {
                    return "err";
                }
                subscriptions.put(mobileToken, body.getJSONObject("Filter"));
                PushServer.register(mobileToken);
                return "{\"result\":\"success\"}";
            case "Unsubscribe":
                if (subscriptions.remove(token) == null) {
                    return "err";
                }
                PushServer.unregister(token);
                return "{\"result\":\"success\"}";
            default:
                return "err";
        }
    }

    /** "True" for each alarm kind the device's login reply says it has. */
    private JSONObject defaults() throws JSONException {
        JSONObject rsp = device.loginRsp;
        long pageControl = rsp.optLong("PageControl");
        boolean face = controlBit(7);
        JSONObject d = new JSONObject()
                .put("Motion", "True")
                .put("VideoLoss", "True")
                .put("IOAlarm", text(rsp.optInt("AlarmOutNum") > 0))
                .put("PIRAlarm", text((rsp.optLong("PageControl2") >> 12 & 1) == 1))
                .put("Intellect", text((pageControl >> 3 & 1) == 1 && (pageControl >> 5 & 1) == 1))
                .put("LowBattery", text((rsp.optLong("ControlBit2") >> 3 & 1) == 1))
                .put("AiFace", text(face))
                .put("AiHuman", text(controlBit(91)))
                .put("AiVehicle", text(controlBit(91)))
                .put("Person", text(controlBit(139)));
        for (String disk : new String[]{"StorageError", "StorageFull", "StorageUnformatted", "StorageNull", "StorageReadOnly"}) {
            d.put(disk, "True");
        }
        JSONArray names = rsp.optJSONArray("FaceGroups");
        if (face && names != null) {
            JSONArray groups = new JSONArray();
            for (int i = 0; i < names.length(); i++) {
                groups.put(new JSONObject().put("Name", names.getString(i)).put("AutoSubscribe", "True"));
            }
            d.put("AiFaceDetection", new JSONObject().put("Group", groups));
        }
        return d;
    }

    private boolean controlBit(int bit) {
        JSONArray words = device.loginRsp.optJSONArray("ControlBitArray");
        return words != null && (words.optInt(bit / 32) >> (bit % 32) & 1) == 1;
    }

    private static String text(boolean value) {
        return value ? "True" : "False";
    }
}
