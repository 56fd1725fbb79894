/*
 * Draws and handles a horizontal seek bar in one View. The constructor reads the range and tick
 * count from XML attributes. onTouchEvent maps the finger's x to a whole-number progress in
 * seekTo, and onDraw paints the track, ticks, labels and thumb from that progress. Each down and
 * move reports to the listener, bracketed by start and stop tracking calls.
 */
package com.dallatia.camviewplus.customwidget.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * A seek bar of whole steps from isb_min to isb_max with isb_ticks_count tick marks, each tick
 * labelled by customTickTexts. Every touch position is reported through onSeeking.
 */
public class IndicatorSeekBar extends View {

    private final int mMin;
    private final int mMax;
    private final int mTicksCount;
    private int mProgress;
    private String[] mTickTexts = new String[0];
    private OnSeekChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Space at each end of the track, 16 dp, so the thumb and end ticks are not cut off.
     */
    private final float mPadding;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        mMin = a.getInt(R.styleable.IndicatorSeekBar_isb_min, 0);
        mMax = a.getInt(R.styleable.IndicatorSeekBar_isb_max, 100);
        mTicksCount = a.getInt(R.styleable.IndicatorSeekBar_isb_ticks_count, 0);
        // The TypedArray is recycled once its three values are read.
        a.recycle();
        mProgress = mMin;
        float density = getResources().getDisplayMetrics().density;
        mPadding = 16 * density;
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(2 * density);
        mPaint.setTextSize(12 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void customTickTexts(String[] tickTexts) {
        mTickTexts = tickTexts;
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                break;
        }
        return true;
    }

    private void seekTo(float x) {
        // Example: width 1000 px at density 1 gives padding 16 and track 968. x 500 then gives
        // ratio 484/968 = 0.5, so with min 0 and max 100 progress becomes 50. Touches beyond
        // either end clamp to min or max.
        float ratio = Math.max(0f, Math.min(1f, (x - mPadding) / trackWidth()));
        mProgress = mMin + Math.round(ratio * (mMax - mMin));
        invalidate();
        // Reported on every call, even when the progress did not change.
        if (mListener != null) {
            SeekParams params = new SeekParams();
            params.progress = mProgress;
            mListener.onSeeking(params);
        }
    }

    private float trackWidth() {
        // At least 1, so the division in seekTo stays finite before the view is laid out.
        return Math.max(1f, getWidth() - 2 * mPadding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 3f;
        canvas.drawLine(mPadding, y, mPadding + trackWidth(), y, mPaint);
        for (int i = 0; i < mTicksCount; i++) {
            // Ticks spread evenly from start to end; the max(1, ...) puts a single tick at the
            // left end instead of dividing by zero.
            float x = mPadding + trackWidth() * i / Math.max(1, mTicksCount - 1);
            canvas.drawCircle(x, y, mPaint.getStrokeWidth() * 2, mPaint);
            // Ticks without a matching text stay unlabelled, and extra texts are not drawn.
            if (i < mTickTexts.length) {
                canvas.drawText(mTickTexts[i], x, getHeight() - mPaint.getTextSize() / 2, mPaint);
            }
        }
        float thumbX = mPadding + trackWidth() * (mProgress - mMin) / Math.max(1, mMax - mMin);
        canvas.drawCircle(thumbX, y, mPaint.getStrokeWidth() * 5, mPaint);
    }
}
