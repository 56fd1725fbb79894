/*
 * Declares the callback through which a seek bar hands over its settled value.
 */
package com.dallatia.camviewplus.customwidget;

/**
 * Receives the value a seek bar settled on.
 */
public interface IseekBar {
    void onValueChanged(int value);
}
