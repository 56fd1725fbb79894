/*
 * Carries an event type and the PtzToolViewModel that raised it, both fixed at construction, so a
 * receiver can act on that panel.
 */
package com.dallatia.camviewplus.customwidget.ptz;

/**
 * Posted on the event bus by the PTZ panel. Type 1 asks its host to close it.
 */
public class LivePtzViewEvent {

    private final int type;
    private final PtzToolViewModel viewModel;

    public LivePtzViewEvent(int type, PtzToolViewModel viewModel) {
        this.type = type;
        this.viewModel = viewModel;
    }

    public int getType() {
        return type;
    }

    public PtzToolViewModel getViewModel() {
        return viewModel;
    }
}
