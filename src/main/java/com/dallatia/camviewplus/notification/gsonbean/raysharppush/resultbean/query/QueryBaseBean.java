/*
 * Gson target for the Query answer. Filter reuses the subscribe FilterBean, so the subscribed
 * filter is read in the same shape a subscribe request sends.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query;

import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.FilterBean;

/** The device's answer to Query: its default filter and the subscribed one (null when none). */
public class QueryBaseBean {
    public DataBean data;

    public static class DataBean {
        public DefaultBean Default;
        public FilterBean Filter;
    }
}
