/*
 * A singleton shared by the face-intelligence screens. It holds one current device, a key-to-JSON
 * map that one screen fills with putJosn and another reads with getJsonValue, and a set of
 * DataCallbacks. Map entries stay until a key is overwritten, so getJsonValue returns null only
 * for a key never stored. The callback set is copy-on-write, so adding or removing a callback
 * never disturbs a loop over it.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The face-intelligence screens' shared state: the device they work on, JSON handed from one
 * screen to the next, and the callbacks waiting for the device's AI replies.
 */
public class FaceIntelligenceUtil {

    public static final FaceIntelligenceUtil INSTANCE = new FaceIntelligenceUtil();

    private final Gson gson = new Gson();
    private final Map<String, String> jsonStore = new HashMap<>();
    private final CopyOnWriteArraySet<HumanFaceParamCallback.DataCallback> callbacks = new CopyOnWriteArraySet<>();
    private RSDevice device;

    private FaceIntelligenceUtil() {
    }

    public RSDevice getDevice() {
        return device;
    }

    public void setDevice(RSDevice device) {
        this.device = device;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public void putJosn(String key, String json) {
        jsonStore.put(key, json);
    }

    public String getJsonValue(String key) {
        return jsonStore.get(key);
    }

    public <T> List<T> fromJsonList(String json, Class<T> clazz) {
        // getParameterized builds the List-of-clazz type at run time, so the elements come back as
        // clazz instead of Gson's generic maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /** Registering a callback again keeps one registration. */
    public void addFaceParamCallbackParam(HumanFaceParamCallback.DataCallback callback) {
        callbacks.add(callback);
    }

    public void removeFaceParamCallbackParam(HumanFaceParamCallback.DataCallback callback) {
        callbacks.remove(callback);
    }

    public List<HumanFaceParamCallback.DataCallback> getFaceParamCallbacks() {
        // A snapshot copy, so a caller may loop over it while callbacks unregister themselves.
        return new ArrayList<>(callbacks);
    }
}
