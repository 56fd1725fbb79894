/*
 * Declares the listener AIHelper calls with each device reply to an AI request. The two search
 * replies arrive as a raw data object with their result code and total pulled out; the others
 * arrive parsed into their reply beans.
 */
package com.dallatia.camviewplus.faceintelligence.facecallback;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;

/** The device's replies to the AI requests, by message type. */
public interface HumanFaceParamCallback {

    /**
     * Every registered listener gets every reply, not only the reply to its own request, so
     * implementations must ignore message types they did not ask for.
     */
    interface DataCallback {
        /** rsErrorCode is the reply's AI result code (AiResultCode), totalCount the matches found. */
        void aiSearchSnapedFacesCallback(Object value, int rsErrorCode, int totalCount);

        /**
         * Called with the full reply parsed by Gson.
         */
        void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback aiGetSnapedFacesCallback);

        /**
         * Same arguments as the faces search: the data object, its result code and its totalCount.
         */
        void aiSearchSnapedObjectsCallback(Object value, int rsErrorCode, int totalCount);

        void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback aiGetSnapedObjectsCallback);

        /**
         * The parsed bean's face list may be null if the reply had none.
         */
        void aiAddCompareFacesCallback(AIAddCompareFacesCallback aiAddCompareFacesCallback);

        void aiGetGroupConfigCallback(AIGetGroupConfigCallback aiGetGroupConfigCallback);
    }
}
