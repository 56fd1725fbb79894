/*
 * Merges the faces and objects snapshot replies into one result form the results screen reads.
 * Built only through its constructor, since Data has no setters, and its list getters return the
 * lists handed in rather than copies.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/** Snapshots found by a face or object search, in the one form the results screen reads. */
public class SnapedObjsInfoTempCallback {
    private Data data;

    /**
     * Stores objInfo by reference, so later changes to the caller's list show through getObjInfo.
     */
    public SnapedObjsInfoTempCallback(int result, int count, List<ObjInfo> objInfo) {
        data = new Data();
        data.result = result;
        data.count = count;
        data.objInfo = objInfo;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int result;
        private int count;
        private List<ObjInfo> objInfo;

        public int getResult() {
            return result;
        }

        public int getCount() {
            return count;
        }

        public List<ObjInfo> getObjInfo() {
            return objInfo;
        }
    }

    /** One snapshot: its type (AiCamPicType or AlgorithmRuleType code), channel, time and picture. */
    public static class ObjInfo {
        /**
         * Gson fills these by name; only image1 has a getter here.
         */
        private long id;
        private int type;
        private int chn;
        private String time;
        private String name;
        private String image1;

        public String getImage1() {
            return image1;
        }
    }
}
