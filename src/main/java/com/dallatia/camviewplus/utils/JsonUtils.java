/*
 * Every builder nests its fields under "data", beside the caller's msgType. The get and group
 * builders return the request as a JSON string built with org.json. The two search builders
 * instead parse the finished request into the AISearchSnapedFaces or AISearchSnapedObjects bean
 * through Gson, so the caller gets an object with the same fields. The methods that use org.json
 * declare JSONException, which put throws for NaN or infinite numbers. aiSearchSnapedObjects
 * builds with Gson's JsonObject and declares none.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedFaces;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedObjects;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Builds the device's AI requests: {"msgType": ..., "data": {...}}. In the get requests startPos
 * is the index of the first result wanted and a count of 0 asks for all the rest.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    private static String request(String msgType, JSONObject data) throws JSONException {
        return new JSONObject().put("msgType", msgType).put("data", data).toString();
    }

    public static AISearchSnapedFaces aiSearchSnapedFaces(String msgType, String startTime, String endTime,
            List<Integer> chn, List<FaceInfoBean> faceInfo, int count, int searchMode, int engine, int similarity,
            List<Long> alarmGroup) throws JSONException {
        JSONObject data = new JSONObject().put("startTime", startTime).put("endTime", endTime)
                .put("chn", new JSONArray(chn)).put("faceInfo", new JSONArray(GSON.toJson(faceInfo)))
                .put("count", count).put("searchMode", searchMode).put("engine", engine)
                .put("similarity", similarity).put("alarmGroup", new JSONArray(alarmGroup));
        // The request string is parsed into the bean, so any field the bean does not declare is
        // dropped without error.
        return GSON.fromJson(request(msgType, data), AISearchSnapedFaces.class);
    }

    public static String aiGetSnapedFaces(String msgType, int engine, int withImage, int sort, int startPos,
            int count, int reserved1, int reserved2, int reserved3, int reserved4) throws JSONException {
        JSONObject data = new JSONObject().put("engine", engine).put("withImage", withImage).put("sort", sort)
                .put("startPos", startPos).put("count", count)
                .put("reserved", new JSONArray().put(reserved1).put(reserved2).put(reserved3).put(reserved4));
        return request(msgType, data);
    }

    public static AISearchSnapedObjects aiSearchSnapedObjects(String msgType, List<Integer> type, String startTime,
            String endTime, List<Integer> chn, int engine, int typeCount) {
        JsonObject data = new JsonObject();
        data.addProperty("startTime", startTime);
        data.addProperty("endTime", endTime);
        // toJsonTree turns the Integer lists into JSON arrays such as [1,2]; a null list becomes
        // JSON null.
        data.add("type", GSON.toJsonTree(type));
        data.add("chn", GSON.toJsonTree(chn));
        data.addProperty("engine", engine);
        data.addProperty("typeCount", typeCount);
        JsonObject request = new JsonObject();
        request.addProperty("msgType", msgType);
        request.add("data", data);
        // fromJson reads the JsonObject tree directly, with no string step in between.
        return GSON.fromJson(request, AISearchSnapedObjects.class);
    }

    public static String aiGetSnapedObjects(String msgType, int engine, int sort, int startPos, int count,
            int reserved1, int reserved2) throws JSONException {
        JSONObject data = new JSONObject().put("engine", engine).put("sort", sort).put("startPos", startPos)
                .put("count", count).put("reserved", new JSONArray().put(reserved1).put(reserved2));
        return request(msgType, data);
    }

    public static String aiGetGroupConfig(String msgType, int withName, int withId, int startPos, int all)
            throws JSONException {
        // withName, withId and all go out as numbers, not as JSON booleans.
        return request(msgType, new JSONObject().put("withName", withName).put("withId", withId)
                .put("startPos", startPos).put("all", all));
    }

    /** image is a base64 JPEG; the device finds up to maxFaces faces in it. */
    public static String aiAddCompareFaces(String msgType, String image, int maxFaces, int ftVersion)
            throws JSONException {
        return request(msgType, new JSONObject().put("image", image).put("maxFaces", maxFaces)
                .put("ftVersion", ftVersion));
    }
}
