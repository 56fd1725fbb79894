/*
 * Holds an AI_searchSnapedObjects request for Gson to serialize; only the time range and the
 * object types are settable here.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/** The AI_searchSnapedObjects request. */
public class AISearchSnapedObjects {
    private String msgType;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String startTime;
        private String endTime;
        /**
         * Type codes to search for; null is left out of the JSON by Gson's default handling.
         */
        private List<Integer> type;
        private List<Integer> chn;
        /**
         * chn, engine and typeCount have no setters here, so they keep whatever value they were
         * created or deserialized with.
         */
        private int engine;
        private int typeCount;

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<Integer> getType() {
            return type;
        }

        public void setType(List<Integer> type) {
            this.type = type;
        }
    }
}
