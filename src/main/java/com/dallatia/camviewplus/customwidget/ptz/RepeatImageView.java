/*
 * Turns a press into a stream of callbacks. A self-rescheduling Runnable posted on the view
 * reports each tick, and onTouchEvent starts and stops that chain.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A button that reports while it is held: at once when pressed and again every REPEAT_INTERVAL
 * ms, then once with stopped=true when released or cancelled.
 */
public class RepeatImageView extends ImageView {

    private static final long REPEAT_INTERVAL = 500;

    public interface RepeatListener {
        void onRepeat(ImageView view, boolean stopped);
    }

    private RepeatListener mRepeatListener;

    /**
     * Reports, then posts itself again, so it keeps running until removeCallbacks drops it.
     */
    private final Runnable mRepeater = new Runnable() {
        @Override
        public void run() {
            report(false);
            postDelayed(this, REPEAT_INTERVAL);
        }
    };

    public RepeatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRepeatListener(RepeatListener listener) {
        mRepeatListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                // Clears any pending tick first, so a second down never starts a second chain.
                removeCallbacks(mRepeater);
                mRepeater.run();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The pressed check makes the stop report happen only once, even if both up and
                // cancel arrive.
                if (isPressed()) {
                    setPressed(false);
                    removeCallbacks(mRepeater);
                    report(true);
                }
                return true;
            default:
                // Returning true for every event keeps the gesture's later events, up included,
                // coming to this view.
                return true;
        }
    }

    private void report(boolean stopped) {
        if (mRepeatListener != null) {
            mRepeatListener.onRepeat(this, stopped);
        }
    }
}
