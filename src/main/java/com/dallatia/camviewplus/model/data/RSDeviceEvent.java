/*
 * Immutable event about one device. The two-argument form leaves data null, which fits types 0 and
 * 1. Type 2 carries the removed RSChannel, so a receiver checks getEventType before casting
 * getData.
 */
package com.dallatia.camviewplus.model.data;

/**
 * A change of a device: 0 logged out, 1 channel list rebuilt, 2 channel removed (data is the
 * RSChannel).
 */
public class RSDeviceEvent {

    private final int eventType;
    private final RSDevice device;
    private final Object data;

    public RSDeviceEvent(int eventType, RSDevice device) {
        this(eventType, device, null);
    }

    public RSDeviceEvent(int eventType, RSDevice device, Object data) {
        this.eventType = eventType;
        this.device = device;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public RSDevice getDevice() {
        return device;
    }

    public Object getData() {
        return data;
    }
}
