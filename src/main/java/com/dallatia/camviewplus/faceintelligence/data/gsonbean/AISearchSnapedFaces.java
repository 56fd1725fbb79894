/*
 * Holds an AI_searchSnapedFaces request for Gson to serialize; only the time range, faces, count,
 * similarity and alarm groups can be set here, and msgType has no setter.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/** The AI_searchSnapedFaces request. */
public class AISearchSnapedFaces {
    private String msgType;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String startTime;
        private String endTime;
        private List<Integer> chn;
        private List<FaceInfoBean> faceInfo;
        /**
         * Boxed so it can stay null; Gson by default leaves null fields out of the JSON, while the
         * int fields below are always written, as 0 when never set.
         */
        private Integer count;
        private int searchMode;
        private int engine;
        private int similarity;
        /**
         * Gson also omits this when null, so a search without groups sends no alarmGroup key.
         */
        private List<Long> alarmGroup;

        public List<Long> getAlarmGroup() {
            return alarmGroup;
        }

        public void setAlarmGroup(List<Long> alarmGroup) {
            this.alarmGroup = alarmGroup;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setSimilarity(int similarity) {
            this.similarity = similarity;
        }
    }
}
