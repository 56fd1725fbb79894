/*
 * Sends AI request JSON to the connected device through JniHandler and routes each reply back to
 * listeners. A successful send registers the caller's listener in FaceIntelligenceUtil's shared
 * list; every reply then goes through one reply callback into dispatch, which hands it to every
 * listener in that list according to its message type. Listeners stay registered until
 * removeFaceParamCallbackParam removes them.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.JsonUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONException;

/**
 * Sends AI requests to the device FaceIntelligenceUtil holds. Each reply goes, by its message
 * type, to every callback registered there.
 */
public class AIHelper {

    /**
     * Supplies the current device and holds the shared listener list both sending and dispatch
     * use.
     */
    private final FaceIntelligenceUtil util;
    private final Gson gson = new Gson();

    /**
     * One instance is passed with every request, so all replies funnel into dispatch whichever
     * call sent them.
     */
    private final JniHandler.AiReplyCallback replyCallback = new JniHandler.AiReplyCallback() {
        @Override
        public void ai_reply_process(String msgType, String reply) {
            dispatch(msgType, reply);
        }
    };

    public AIHelper(FaceIntelligenceUtil util) {
        this.util = util;
    }

    /** Sends the request and registers cb for the reply; rs_fail when json is null or the device is offline. */
    public RSDefine.RSErrorCode sendHumanFaceParam(String json, HumanFaceParamCallback.DataCallback cb) {
        RSDevice device = util.getDevice();
        // A device without a connection counts as offline and returns rs_fail before anything is
        // sent.
        if (json == null || device == null || device.getmConnection() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // The native call returns an int, so it is compared with the numeric value of rs_success.
        if (JniHandler.rs_send_ai_param(device.getmConnection().getDevice_id(), json, replyCallback) != RSDefine.RSErrorCode.rs_success.getValue()) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // Each successful send adds cb again, so sending twice with one listener registers it
        // twice unless the util's list rejects duplicates.
        util.addFaceParamCallbackParam(cb);
        return RSDefine.RSErrorCode.rs_success;
    }

    public void removeFaceParamCallbackParam(HumanFaceParamCallback.DataCallback cb) {
        util.removeFaceParamCallbackParam(cb);
    }

    /**
     * Builds the AI_getGroupConfig JSON from the four arguments; a JSONException while building
     * becomes rs_parse_json_error and nothing is sent.
     */
    public RSDefine.RSErrorCode aiGetGroupConfig(int withName, int withId, int startPos, int all,
            HumanFaceParamCallback.DataCallback cb) {
        try {
            return sendHumanFaceParam(JsonUtils.aiGetGroupConfig("AI_getGroupConfig", withName, withId, startPos, all), cb);
        } catch (JSONException e) {
            return RSDefine.RSErrorCode.rs_parse_json_error;
        }
    }

    /**
     * Builds the AI_addCompareFaces JSON with the picture, face limit and feature version; a JSON
     * build failure returns rs_parse_json_error without sending.
     */
    public RSDefine.RSErrorCode aiAddCompareFaces(String image, int maxFaces, int ftVersion,
            HumanFaceParamCallback.DataCallback cb) {
        try {
            return sendHumanFaceParam(JsonUtils.aiAddCompareFaces("AI_addCompareFaces", image, maxFaces, ftVersion), cb);
        } catch (JSONException e) {
            return RSDefine.RSErrorCode.rs_parse_json_error;
        }
    }

    /**
     * Parses the reply once to take its data object, then calls the method matching msgType on
     * every registered listener; an unknown msgType calls none.
     */
    private void dispatch(String msgType, String reply) {
        JsonObject data = gson.fromJson(reply, JsonObject.class).getAsJsonObject("data");
        for (HumanFaceParamCallback.DataCallback cb : util.getFaceParamCallbacks()) {
            switch (msgType) {
                case "AI_searchSnapedFaces":
                    // Search replies pass the raw data object with result and totalCount read from
                    // it, so both keys must be present and numeric.
                    cb.aiSearchSnapedFacesCallback(data, data.get("result").getAsInt(), data.get("totalCount").getAsInt());
                    break;
                case "AI_searchSnapedObjects":
                    cb.aiSearchSnapedObjectsCallback(data, data.get("result").getAsInt(), data.get("totalCount").getAsInt());
                    break;
                case "AI_getSnapedFaces":
                    // The other types parse the full reply again into their typed bean, once for
                    // each listener.
                    cb.aiGetSnapedFacesCallback(gson.fromJson(reply, AIGetSnapedFacesCallback.class));
                    break;
                case "AI_getSnapedObjects":
                    cb.aiGetSnapedObjectsCallback(gson.fromJson(reply, AIGetSnapedObjectsCallback.class));
                    break;
                case "AI_addCompareFaces":
                    cb.aiAddCompareFacesCallback(gson.fromJson(reply, AIAddCompareFacesCallback.class));
                    break;
                case "AI_getGroupConfig":
                    cb.aiGetGroupConfigCallback(gson.fromJson(reply, AIGetGroupConfigCallback.class));
                    break;
            }
        }
    }
}
