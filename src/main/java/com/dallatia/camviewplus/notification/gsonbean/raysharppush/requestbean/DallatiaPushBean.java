/*
 * Outer envelope of a push request: msgType names the request, and data holds its body object.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

/**
 * A request to the device's push service; data is one of the request beans.
 */
public class DallatiaPushBean {
    public String msgType;
    public Object data;
}
