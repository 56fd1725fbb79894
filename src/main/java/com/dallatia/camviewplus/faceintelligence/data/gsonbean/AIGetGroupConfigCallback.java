/*
 * Holds the AI_getGroupConfig reply, filled by Gson by field name: a result code and the device's
 * face groups.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/** The AI_getGroupConfig reply. */
public class AIGetGroupConfigCallback {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int result;
        /**
         * Null when the reply has no group array.
         */
        private List<GroupBean> group;

        public int getResult() {
            return result;
        }

        public List<GroupBean> getGroup() {
            return group;
        }
    }
}
