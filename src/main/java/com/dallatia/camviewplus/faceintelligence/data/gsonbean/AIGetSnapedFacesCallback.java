/*
 * Holds the AI_getSnapedFaces reply, filled by Gson by field name, with a result code, a count and
 * the snapshot list.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/** The AI_getSnapedFaces reply. */
public class AIGetSnapedFacesCallback {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int result;
        private int count;
        /**
         * Typed as ObjInfo so SearchSnapedFacesManager can hand this list to
         * SnapedObjsInfoTempCallback directly without converting each element.
         */
        private List<SnapedObjsInfoTempCallback.ObjInfo> faceInfo;

        public int getResult() {
            return result;
        }

        public int getCount() {
            return count;
        }

        public List<SnapedObjsInfoTempCallback.ObjInfo> getFaceInfo() {
            return faceInfo;
        }
    }
}
