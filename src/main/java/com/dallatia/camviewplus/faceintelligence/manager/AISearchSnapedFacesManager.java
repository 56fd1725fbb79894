/*
 * Runs a two-stage face search through an AIHelper. The manager keeps one search request object,
 * and the overridden setters edit its time range, face list, similarity and alarm group.
 * startSearch serialises that request with Gson and hands it to a fresh FaceSearchTask. The task
 * sends the search request with its own data callback. When the search reply reports success, the
 * task sends a fetch request carrying the stored start position, converts the fetch reply and
 * passes it to the caller's SearchResultCallback. A failed send or a non-success reply ends in
 * searchSnapedFailed. Each startSearch or clean first tears down the previous task, so at most one
 * task is live per manager.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedFaces;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.ai.AiCamPicType;
import com.dallatia.camviewplus.functions.ai.AiResultCode;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * AI_searchSnapedFaces / AI_getSnapedFaces(face search)
 */
public class AISearchSnapedFacesManager extends SearchSnapedFacesManager {

    /**
     * Task of the most recent startSearch; null before the first search and after clean.
     */
    private FaceSearchTask searchTask;

    /**
     * Request edited by the setters and serialised on every startSearch; it stays null if building
     * it threw, and then every setter below only updates the base class and getAlarmGroup returns
     * null.
     */
    AISearchSnapedFaces aiSearchSnapedFaces = null;

    public AISearchSnapedFacesManager(Context context, AiCamPicType aiFaceType) {
        super(context, aiFaceType);
        aiSearchSnapedFaces = createAISearchSnapedFaces();
    }

    /**
     * Builds the request with empty time strings and empty lists; the numeric arguments are passed
     * to JsonUtils as they stand. A JSONException is printed and gives a null result.
     */
    private AISearchSnapedFaces createAISearchSnapedFaces() {
        try {
            return JsonUtils.aiSearchSnapedFaces("AI_searchSnapedFaces", "", "", new ArrayList<>(), new ArrayList<>(), 0, 1,
                    SEARCH_ENGINE, 0, new ArrayList<>());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * A new Gson serialises the request as it is now, so setter changes made before startSearch
     * are included in the search.
     */
    public String aiSearchSnapedFacesJson() {
        return new Gson().toJson(aiSearchSnapedFaces);
    }

    @Override
    public void clean() {
        // Unregistering the task's callback from the helper and dropping the task stops an earlier
        // search from reporting to the caller after clean.
        if (searchTask != null) {
            searchTask.clean();
            searchTask = null;
        }
    }

    @Override
    public List<Long> getAlarmGroup() {
        // Returns null when the request or its data part is missing.
        if(aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            return aiSearchSnapedFaces.getData().getAlarmGroup();
        }
        return null;
    }

    @Override
    public void setAlarmGroup(List<Long> alarmGroup) {
        if(aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            aiSearchSnapedFaces.getData().setAlarmGroup(alarmGroup);
        }
    }

    @Override
    public void setEndTime(String endTime) {
        // The value goes to the base class and is then mirrored into the request, so both hold the
        // same end time.
        super.setEndTime(endTime);
        if(aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            aiSearchSnapedFaces.getData().setEndTime(endTime);
        }
    }

    @Override
    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        if(aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            aiSearchSnapedFaces.getData().setFaceInfo(faceInfo);
            // The count follows the list: three faces give a count of 3, and a null list sets the
            // count to null rather than 0.
            aiSearchSnapedFaces.getData().setCount(faceInfo == null ? null : faceInfo.size());
        }
    }

    @Override
    public void setSimilarity(int similarity) {
        if(aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            aiSearchSnapedFaces.getData().setSimilarity(similarity);
        }
    }

    @Override
    public void setStartTime(String startTime) {
        // Same mirroring as setEndTime: base class first, then the request.
        super.setStartTime(startTime);
        if(aiSearchSnapedFaces != null && aiSearchSnapedFaces.getData() != null) {
            aiSearchSnapedFaces.getData().setStartTime(startTime);
        }
    }

    @Override
    public RSDefine.RSErrorCode startSearch(AIHelper aiHelper, int startPos, SearchSnapedFacesManager.SearchResultCallback searchResultCallback) {
        // Cleaning the old task before creating a new one keeps replies to the previous search
        // away from this search's callback.
        if (searchTask != null) {
            searchTask.clean();
            searchTask = null;
        }
        searchTask = new FaceSearchTask(aiHelper);
        // The returned code only says whether the search request was sent; results arrive later
        // through searchResultCallback.
        return searchTask.startSearchSnapedFaces(aiSearchSnapedFacesJson(), startPos, searchResultCallback);
    }

    /**
     * One search session, holding the helper, the caller's callback and the start position between
     * the search reply and the fetch request.
     */
    static class FaceSearchTask {

        private AIHelper helper;
        private SearchSnapedFacesManager.SearchResultCallback resultCallback;
        private int startPos;

        public FaceSearchTask(AIHelper aiHelper) {
            this.helper = aiHelper;
        }

        /**
         * The one callback instance used for both requests; clean passes this same instance to
         * removeFaceParamCallbackParam.
         */
        HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
            @Override
            public void aiSearchSnapedFacesCallback(Object value, int rsErrorCode, int totalCount) {
                processSearchSnapedFacesCallback(value, rsErrorCode, totalCount);
            }

            @Override
            public void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback aiGetSnapedFacesCallback) {
                processGetSnapedFacesCallback(aiGetSnapedFacesCallback);
            }
        };

        /**
         * Builds the fetch request around startPos as stored by a successful
         * startSearchSnapedFaces; the other numbers are passed as they stand. A JSONException is
         * printed and gives null.
         */
        private String getSnapedFacesJson() {
            try {
                return JsonUtils.aiGetSnapedFaces("AI_getSnapedFaces",
                        SearchSnapedFacesManager.SEARCH_ENGINE,
                        1,
                        0,
                        startPos, 0, 0, 0, 0, 0);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        private void processGetSnapedFacesCallback(AIGetSnapedFacesCallback aiGetSnapedFacesCallback) {
            // Replies that arrive after clean, or before a search was accepted, have no callback
            // and are dropped.
            if(resultCallback == null) {
                return;
            }
            if (aiGetSnapedFacesCallback == null || aiGetSnapedFacesCallback.getData() == null) {
                resultCallback.searchSnapedFailed();
                return;
            }

            // A reply that is present but carries any result other than AORT_SUCCESS counts as a
            // failure.
            if (AiResultCode.AORT_SUCCESS.getValue() != aiGetSnapedFacesCallback.getData().getResult()) {
                resultCallback.searchSnapedFailed();
                return;
            }
            // The shared static helper in the base class converts the reply into the result passed
            // to the caller.
            resultCallback.searchSnapedResult(SearchSnapedFacesManager.getSnapedObjsInfoTempCallback(aiGetSnapedFacesCallback));
        }

        private void processSearchSnapedFacesCallback(Object value, int rsErrorCode, int totalCount) {
            if(resultCallback == null) {
                return;
            }
            // Stage one only signals whether the search ran: value and totalCount are not used,
            // and on success the fetch request is sent at once.
            if (rsErrorCode != AiResultCode.AORT_SUCCESS.getValue()) {
                resultCallback.searchSnapedFailed();
                return;
            }
            RSDefine.RSErrorCode error = aiGetSnapedFaces(dataCallback);
            // A failed send of the fetch request is reported to the caller as a search failure.
            if (RSDefine.RSErrorCode.rs_success != error) {
                resultCallback.searchSnapedFailed();
            }
        }

        public final RSDefine.RSErrorCode aiGetSnapedFaces(HumanFaceParamCallback.DataCallback dataCallback) {
            // After clean the helper is null, so the fetch is refused with rs_fail.
            if (helper == null) {
                return RSDefine.RSErrorCode.rs_fail;
            }
            return helper.sendHumanFaceParam(getSnapedFacesJson(), dataCallback);
        }

        public void clean() {
            if (helper != null) {
                helper.removeFaceParamCallbackParam(dataCallback);
                helper = null;
            }
            // With helper, callback and start position cleared, the task is inert;
            // startSearchSnapedFaces on it returns rs_fail.
            resultCallback = null;
            startPos = 0;
        }

        public RSDefine.RSErrorCode startSearchSnapedFaces(String param, int startPos, SearchSnapedFacesManager.SearchResultCallback resultCallback) {
            if (helper == null) {
                return RSDefine.RSErrorCode.rs_fail;
            }
            // The start position and callback are stored only when the send succeeds, so after a
            // failed start later replies find no callback and are ignored.
            RSDefine.RSErrorCode error = helper.sendHumanFaceParam(param, dataCallback);
            if (RSDefine.RSErrorCode.rs_success == error) {
                this.startPos = startPos;
                this.resultCallback = resultCallback;
            }
            return error;
        }
    }
}
