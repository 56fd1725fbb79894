/*
 * Holds the AI_addCompareFaces reply as Gson fills it by field name from the JSON; only the list
 * of found faces is exposed, the result code has no getter.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/** The AI_addCompareFaces reply: the faces the device found in the picture. */
public class AIAddCompareFacesCallback {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int result;
        /**
         * Null when the reply carries no faceInfo array, so callers must check before iterating.
         */
        private List<FaceInfoBean> faceInfo;

        public List<FaceInfoBean> getFaceInfo() {
            return faceInfo;
        }
    }
}
