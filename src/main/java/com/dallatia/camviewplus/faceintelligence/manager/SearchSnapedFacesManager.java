/*
 * Base for a snapshot search that carries its picture type and its search conditions and starts
 * the request. Setters for conditions a search kind has no use for are no-ops and their getters
 * return null, so a subclass overrides only what it sends. Subclasses turn a faces or objects
 * reply into SnapedObjsInfoTempCallback with the helpers at the end before reporting through
 * SearchResultCallback.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.functions.ai.AiCamPicType;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.List;

/**
 * A search of the device's snapshots. The conditions a kind of search has no use for are ignored
 * by default.
 */
public abstract class SearchSnapedFacesManager {

    /** The device's search engine the requests ask for. */
    static final int SEARCH_ENGINE = 0;

    /**
     * A search reports once, either a result or a failure.
     */
    public interface SearchResultCallback {
        void searchSnapedResult(SnapedObjsInfoTempCallback snapedObjsInfoTempCallback);

        void searchSnapedFailed();
    }

    /**
     * Fixed at construction; getmAICamPicType returns it unchanged.
     */
    private final AiCamPicType mAICamPicType;

    public SearchSnapedFacesManager(Context context, AiCamPicType aiFaceType) {
        mAICamPicType = aiFaceType;
    }

    public AiCamPicType getmAICamPicType() {
        return mAICamPicType;
    }

    /**
     * No-op here, so calling a setter on a kind of search that does not override it silently drops
     * the value.
     */
    public void setStartTime(String startTime) {}

    public void setEndTime(String endTime) {}

    /**
     * null by default, and likewise for getAlgorthm, so callers must handle a search kind that
     * keeps no such condition.
     */
    public List<Long> getAlarmGroup() {
        return null;
    }

    public void setAlarmGroup(List<Long> alarmGroup) {}

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {}

    public void setSimilarity(int similarity) {}

    public List<Integer> getAlgorthm() {
        return null;
    }

    public void setAlgorthm(List<Integer> algorthm) {}

    /**
     * Each subclass defines what state it resets here.
     */
    public abstract void clean();

    /**
     * Sends the request through aiHelper, with startPos passed as is to the subclass, and returns
     * the send's error code; the outcome later comes through searchResultCallback.
     */
    public abstract RSDefine.RSErrorCode startSearch(AIHelper aiHelper, int startPos, SearchResultCallback searchResultCallback);

    /**
     * Copies result, count and the faceInfo list into the common form; the list is passed by
     * reference, not copied.
     */
    static SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(AIGetSnapedFacesCallback callback) {
        AIGetSnapedFacesCallback.Data data = callback.getData();
        return new SnapedObjsInfoTempCallback(data.getResult(), data.getCount(), data.getFaceInfo());
    }

    /**
     * Same mapping for object replies, taking objInfo as the list.
     */
    static SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(AIGetSnapedObjectsCallback callback) {
        AIGetSnapedObjectsCallback.Data data = callback.getData();
        return new SnapedObjsInfoTempCallback(data.getResult(), data.getCount(), data.getObjInfo());
    }
}
