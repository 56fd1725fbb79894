/*
 * Gson target; AccessToken stays null when the answer lacks that key.
 */
package com.dallatia.camviewplus.notification.pushUtil.request;

/** The push server's token for this phone, traded for a device's access token. */
public class ServerAccessToken {
    public String AccessToken;
}
