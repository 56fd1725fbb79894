/*
 * Hooks that the PTZ panel calls to set, call or clear a preset.
 */
package com.dallatia.camviewplus.customwidget.ptz;

/**
 * The preset rows of the PTZ panel; indexes are zero-based.
 */
public interface PresetCallback {
    void setPoint(int point);

    void callPoint(int index);

    void clearPoint(int index);
}
