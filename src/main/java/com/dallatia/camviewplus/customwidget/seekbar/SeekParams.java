/*
 * Holds the progress value passed to onSeeking.
 */
package com.dallatia.camviewplus.customwidget.seekbar;

/**
 * Where an IndicatorSeekBar is while the user seeks.
 */
public class SeekParams {
    public int progress;
}
