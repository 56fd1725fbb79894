/*
 * Query request body; the public field names become the JSON keys SubType and Token.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query;

/** Asks the device for its default push filter and the one subscribed with Token. */
public class QueryReqBean {
    public String SubType;
    public String Token;
}
