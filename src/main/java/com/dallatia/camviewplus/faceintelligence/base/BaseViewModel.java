/*
 * Forwards a screen's requests from its view model to the ViewCallback it was built with.
 * Subclasses override onItemClick to react to list rows. Only dismissProgressDialog switches to
 * the main thread; the other calls run on whatever thread invokes them.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.os.Handler;
import android.os.Looper;

import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

/** A screen's view model: row clicks come in, progress and view events go out to the screen. */
public class BaseViewModel {

    private final ViewCallback viewCallback;
    /**
     * Bound to the main looper so posted work always runs on the UI thread, whichever thread
     * created the view model.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseViewModel(ViewCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    /** A click on row position of the screen's list. */
    public void onItemClick(int position) {}

    /**
     * Runs on the caller's thread, so a call from a worker thread reaches the screen off the main
     * thread.
     */
    public void setViewEvent(ViewEvent viewEvent) {
        viewCallback.onViewEvent(viewEvent);
    }

    /**
     * Not posted like dismiss, so call it from the main thread.
     */
    public void showProgressDialog() {
        viewCallback.showProgressDialog();
    }

    /** May be called from any thread; the screen is told on the main thread. */
    public void dismissProgressDialog() {
        // Posting queues the dismiss after work already waiting on the main thread, so a show
        // followed at once by a dismiss still ends with the dialog dismissed.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                viewCallback.dismissProgressDialog();
            }
        });
    }
}
