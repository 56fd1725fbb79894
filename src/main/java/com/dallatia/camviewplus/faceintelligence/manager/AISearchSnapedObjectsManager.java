/*
 * Searches snapped human-body and vehicle records through an AIHelper in two requests, in the same
 * way as the face search but with object requests. The manager holds a request built from the
 * picture types given at construction and mirrors start and end times into it. On each startSearch
 * it rewrites the request's type list from those base types, adding PID or LCD types chosen by the
 * algorithm list. A fresh ObjectSearchTask sends the Gson-serialised request, and its search reply
 * triggers a fetch request at the stored start position. The fetch reply is converted and
 * delivered to the caller's SearchResultCallback, and any failure goes to searchSnapedFailed.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedObjects;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.ai.AiCamPicType;
import com.dallatia.camviewplus.functions.ai.AiResultCode;
import com.dallatia.camviewplus.functions.ai.AlgorithmRuleType;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.JsonUtils;
import com.dallatia.camviewplus.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

/**
 * AI_searchSnapedObjects / AI_getSnapedObjects (human body / vehicle search)
 */
public class AISearchSnapedObjectsManager extends SearchSnapedFacesManager {

    public static final int ALGORTHM_PID = 1;//人体、车辆
    public static final int ALGORTHM_LCD = 2;//人体、车辆

    /**
     * Algorithm codes chosen by the caller, ALGORTHM_PID and/or ALGORTHM_LCD; the list object is
     * final and only its contents change.
     */
    final List<Integer> algorthms = new ArrayList<>();

    /**
     * Base picture types from the constructor, kept read-only; startSearch derives the request's
     * type list from them each time.
     */
    private final List<Integer> pdAiCamPicTypeList;
    private final AISearchSnapedObjects aiSearchSnapedObjects;

    /**
     * Task of the most recent startSearch; null before the first search and after clean.
     */
    private ObjectSearchTask searchTask;

    public AISearchSnapedObjectsManager(Context context, AiCamPicType aiFaceType, List<Integer> pdAiCamPicTypeList) {
        super(context, aiFaceType);
        this.pdAiCamPicTypeList = Collections.unmodifiableList(pdAiCamPicTypeList);
        this.aiSearchSnapedObjects = createAISearchSnapedObjects(pdAiCamPicTypeList);
    }


    /**
     * Builds the request with empty time strings, taking the type count from the list size, or 0
     * for a null list.
     */
    private final AISearchSnapedObjects createAISearchSnapedObjects(List<Integer> pdAiCamPicTypeList) {
        return JsonUtils.aiSearchSnapedObjects("AI_searchSnapedObjects",
                pdAiCamPicTypeList, "", "", new ArrayList<>(), SEARCH_ENGINE,
                pdAiCamPicTypeList == null ? 0 : pdAiCamPicTypeList.size());
    }

    /**
     * Serialises the request as it is now, including the type list set by the latest startSearch.
     */
    public String aiSearchSnapedObjectsJson() {
        return new Gson().toJson(aiSearchSnapedObjects);
    }

    @Override
    public void clean() {
        // Unregisters the task's callback from the helper so an earlier search cannot report to
        // the caller after clean.
        if (searchTask != null) {
            searchTask.clean();
            searchTask = null;
        }
    }

    @Override
    public List<Integer> getAlgorthm() {
        // Returns the live list, so changes the caller makes to it affect the next startSearch.
        return algorthms;
    }

    @Override
    public void setAlgorthm(List<Integer> algorthms) {
        // Clearing and refilling replaces the contents in place and keeps the same list object;
        // the argument must not be null.
        this.algorthms.clear();
        this.algorthms.addAll(algorthms);
    }

    @Override
    public void setEndTime(String endTime) {
        // Stored in the base class, then mirrored into the request.
        super.setEndTime(endTime);
        if (aiSearchSnapedObjects != null && aiSearchSnapedObjects.getData() != null) {
            aiSearchSnapedObjects.getData().setEndTime(endTime);
        }
    }

    @Override
    public void setStartTime(String startTime) {
        // Same mirroring as setEndTime.
        super.setStartTime(startTime);
        if (aiSearchSnapedObjects != null && aiSearchSnapedObjects.getData() != null) {
            aiSearchSnapedObjects.getData().setStartTime(startTime);
        }
    }

    @Override
    public RSDefine.RSErrorCode startSearch(AIHelper aiHelper, int startPos, SearchSnapedFacesManager.SearchResultCallback searchResultCallback) {
        // The previous task is cleaned first so its replies no longer reach any callback.
        if (searchTask != null) {
            searchTask.clean();
            searchTask = null;
        }

        // Building a fresh copy on each call keeps PID and LCD additions from piling up over
        // repeated searches; setting it on the request replaces the previous list.
        List<Integer> typeList = new ArrayList<>();
        typeList.addAll(pdAiCamPicTypeList);
        aiSearchSnapedObjects.getData().setType(typeList);

        //PID算法
        if (algorthms.contains(ALGORTHM_PID)) {
            // Example: base types [HumanBody, Vehicle] with algorithms [PID, LCD] give [HumanBody,
            // Vehicle, PIDHumanBody, PIDVehicle, LCDHumanBody, LCDVehicle]; base types other than
            // these two add nothing.
            for (int i = 0; i < pdAiCamPicTypeList.size(); i++) {
                if (pdAiCamPicTypeList.get(i) == AlgorithmRuleType.ACPT_HumanBody.getValue()) {
                    aiSearchSnapedObjects.getData().getType().add(AlgorithmRuleType.ACPT_PIDHumanBody.getValue());
                } else if (pdAiCamPicTypeList.get(i) == AlgorithmRuleType.ACPT_Vehicle.getValue()) {
                    aiSearchSnapedObjects.getData().getType().add(AlgorithmRuleType.ACPT_PIDVehicle.getValue());
                }
            }
        }

        //LCD 算法
        if (algorthms.contains(ALGORTHM_LCD)) {
            // This pass runs after the PID pass, so LCD types come after any PID types in the
            // list.
            for (int i = 0; i < pdAiCamPicTypeList.size(); i++) {
                if (pdAiCamPicTypeList.get(i) == AlgorithmRuleType.ACPT_HumanBody.getValue()) {
                    aiSearchSnapedObjects.getData().getType().add(AlgorithmRuleType.ACPT_LCDHumanBody.getValue());
                } else if (pdAiCamPicTypeList.get(i) == AlgorithmRuleType.ACPT_Vehicle.getValue()) {
                    aiSearchSnapedObjects.getData().getType().add(AlgorithmRuleType.ACPT_LCDVehicle.getValue());
                }
            }
        }

        // Logs the final type list sent with this search.
        LogUtils.e("TAG", " type: " + aiSearchSnapedObjects.getData().getType().toString());

        searchTask = new ObjectSearchTask(aiHelper);
        // The returned code only says whether the search request was sent; results come later
        // through searchResultCallback.
        return searchTask.startSearchSnapedObjects(aiSearchSnapedObjectsJson(), startPos, searchResultCallback);
    }

    /**
     * One search session, holding the helper, the caller's callback and the start position between
     * the search reply and the fetch request.
     */
    static class ObjectSearchTask {

        private AIHelper helper;

        private SearchSnapedFacesManager.SearchResultCallback resultCallback;

        private int startPos;

        public ObjectSearchTask(AIHelper aiHelper) {
            this.helper = aiHelper;
        }

        /**
         * The one callback instance used for both replies; clean removes this same instance from
         * the helper.
         */
        HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
            @Override
            public void aiSearchSnapedObjectsCallback(Object value, int rsErrorCode, int totalCount) {
                processSearchSnapedObjectsCallback(value, rsErrorCode, totalCount);
            }

            @Override
            public void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callback) {
                processGetSnapedObjectsCallback(callback);
            }
        };

        /**
         * Builds the fetch request around startPos as stored on a successful start; the other
         * numbers are passed as they stand. A JSONException is printed and gives null.
         */
        private String getSnapedObjectsJson() {
            try {
                return JsonUtils.aiGetSnapedObjects("AI_getSnapedObjects",
                        SearchSnapedFacesManager.SEARCH_ENGINE,
                        0, startPos, 0, 0, 0);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        private void processGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callback) {
            // Replies that arrive with no callback set, as after clean, are dropped.
            if(resultCallback == null) {
                return;
            }
            if (callback == null || callback.getData() == null) {
                resultCallback.searchSnapedFailed();
                return;
            }
            // A reply that is present but carries any result other than AORT_SUCCESS counts as a
            // failure.
            if (AiResultCode.AORT_SUCCESS.getValue() != callback.getData().getResult()) {
                resultCallback.searchSnapedFailed();
                return;
            }

            // The shared static helper in the base class converts the reply into the result passed
            // to the caller.
            resultCallback.searchSnapedResult(SearchSnapedFacesManager.getSnapedObjsInfoTempCallback(callback));
        }

        private void processSearchSnapedObjectsCallback(Object value, int rsErrorCode, int totalCount) {
            // The error check comes before the callback check here, so a successful search reply
            // sends the fetch request even when no callback is set.
            if (rsErrorCode != AiResultCode.AORT_SUCCESS.getValue()) {
                if (resultCallback != null) {
                    resultCallback.searchSnapedFailed();
                }
                return;
            }

            // Stage two starts from inside the search reply and uses the same callback instance.
            RSDefine.RSErrorCode error = aiGetSnapedObjects(dataCallback);
            if (RSDefine.RSErrorCode.rs_success != error) {
                if (resultCallback != null) {
                    resultCallback.searchSnapedFailed();
                }
            }
        }

        public RSDefine.RSErrorCode aiGetSnapedObjects(HumanFaceParamCallback.DataCallback callback) {
            // After clean the helper is null, so the fetch is refused with rs_fail.
            if (helper == null) {
                return RSDefine.RSErrorCode.rs_fail;
            }
            return helper.sendHumanFaceParam(getSnapedObjectsJson(), callback);
        }

        public void clean() {
            if (helper != null) {
                helper.removeFaceParamCallbackParam(dataCallback);
                helper = null;
            }
            // Once cleared, the task is inert; startSearchSnapedObjects on it returns rs_fail
            // because the helper is gone.
            this.startPos = 0;
            resultCallback = null;
        }

        public RSDefine.RSErrorCode startSearchSnapedObjects(String param, int startPos, SearchSnapedFacesManager.SearchResultCallback resultCallback) {
            if (helper == null) {
                return RSDefine.RSErrorCode.rs_fail;
            }
            // The start position and callback are stored only when the send succeeds, so after a
            // failed start later replies find no callback to report to.
            RSDefine.RSErrorCode error = helper.sendHumanFaceParam(param, dataCallback);
            if (RSDefine.RSErrorCode.rs_success == error) {
                this.startPos = startPos;
                this.resultCallback = resultCallback;
            }
            return error;
        }

    }

}
