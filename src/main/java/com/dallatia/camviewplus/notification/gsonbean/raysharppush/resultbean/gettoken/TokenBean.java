/*
 * Gson target for the token answer. data or AccessToken stays null when that key is missing from
 * the JSON.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken;

/** The device's answer to GetAccessToken: {"data":{"AccessToken":"..."}}. */
public class TokenBean {
    public DataBean data;

    public static class DataBean {
        public String AccessToken;
    }
}
