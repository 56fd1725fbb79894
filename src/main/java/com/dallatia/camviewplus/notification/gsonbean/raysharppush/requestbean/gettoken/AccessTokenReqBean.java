/*
 * Request body whose public field names become the JSON keys SubType and Token.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.gettoken;

/** Asks the device for an access token for this phone's push token. */
public class AccessTokenReqBean {
    public String SubType;
    public String Token;
}
