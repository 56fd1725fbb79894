/*
 * A single shared instance whose post forwards to greenrobot's default bus; it keeps no
 * subscribers and no state of its own.
 */
package com.dallatia.camviewplus.bus;

/**
 * The app's bus. It posts on greenrobot's default bus, so its events reach the same subscribers
 * as those the other classes post there.
 */
public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
