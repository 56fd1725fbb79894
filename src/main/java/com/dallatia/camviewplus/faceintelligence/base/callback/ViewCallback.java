/*
 * Implemented by a screen so its view model can show or hide a progress dialog and hand it view
 * events.
 */
package com.dallatia.camviewplus.faceintelligence.base.callback;

import com.dallatia.camviewplus.base.ViewEvent;

/** What a face-intelligence view model asks of its screen. */
public interface ViewCallback {

    void showProgressDialog();

    void dismissProgressDialog();

    void onViewEvent(ViewEvent viewEvent);
}
