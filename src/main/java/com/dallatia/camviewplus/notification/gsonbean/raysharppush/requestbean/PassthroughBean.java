/*
 * Wraps a request for sending through the device SDK, with the request already serialized to text
 * in data.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

/**
 * A message passed through the device SDK to the device; data is the JSON text of the request.
 */
public class PassthroughBean {
    public int message;
    public int type;
    public String data;
}
