/*
 * Unsubscribe request body; the public field names become the JSON keys SubType and Token.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

public class UnsubscribeReqBean {
    public String SubType;
    public String Token;
}
