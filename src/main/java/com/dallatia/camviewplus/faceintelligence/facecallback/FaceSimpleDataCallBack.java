/*
 * Implements every DataCallback method as an empty body, so a listener overrides just the replies
 * it waits for. AIHelper calls each registered callback for every reply, so the untouched methods
 * quietly swallow replies meant for other requests.
 */
package com.dallatia.camviewplus.faceintelligence.facecallback;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;

/** Ignores every reply; subclasses override the ones they wait for. */
public class FaceSimpleDataCallBack implements HumanFaceParamCallback.DataCallback {

    /**
     * value here is the reply's data JsonObject, passed as Object by AIHelper.dispatch.
     */
    @Override
    public void aiSearchSnapedFacesCallback(Object value, int rsErrorCode, int totalCount) {}

    /**
     * Receives the whole reply already parsed into its typed bean.
     */
    @Override
    public void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback aiGetSnapedFacesCallback) {}

    @Override
    public void aiSearchSnapedObjectsCallback(Object value, int rsErrorCode, int totalCount) {}

    /**
     * Empty, so an object-snapshot reply reaching a listener that did not override this is
     * dropped.
     */
    @Override
    public void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback aiGetSnapedObjectsCallback) {}

    @Override
    public void aiAddCompareFacesCallback(AIAddCompareFacesCallback aiAddCompareFacesCallback) {}

    @Override
    public void aiGetGroupConfigCallback(AIGetGroupConfigCallback aiGetGroupConfigCallback) {}
}
