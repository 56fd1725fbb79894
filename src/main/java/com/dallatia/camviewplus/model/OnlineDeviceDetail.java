/*
 * Immutable holder of one search answer. All three values are kept as strings, the port included,
 * exactly as passed in. Nothing is checked, so any of them is null if the caller passes null.
 */
package com.dallatia.camviewplus.model;

/** A device that answered a LAN search: its address and port there, and its P2P id. */
public class OnlineDeviceDetail {

    private final String deviceIp;
    private final String devicePort;
    private final String deviceP2P;

    public OnlineDeviceDetail(String deviceIp, String devicePort, String deviceP2P) {
        this.deviceIp = deviceIp;
        this.devicePort = devicePort;
        this.deviceP2P = deviceP2P;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getDevicePort() {
        return devicePort;
    }

    public String getDeviceP2P() {
        return deviceP2P;
    }
}
