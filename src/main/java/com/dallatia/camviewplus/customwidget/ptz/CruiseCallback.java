/*
 * Start and stop hooks that the PTZ panel calls for cruising.
 */
package com.dallatia.camviewplus.customwidget.ptz;

/**
 * The cruise rows of the PTZ panel.
 */
public interface CruiseCallback {
    void startCruise();

    void stopCruise();
}
