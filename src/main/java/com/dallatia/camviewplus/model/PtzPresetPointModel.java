/*
 * Plain mutable holder of a preset row. index and indexStr are set separately, so nothing keeps
 * the label in step with the number. checked starts false.
 */
package com.dallatia.camviewplus.model;

/**
 * One preset row of the PTZ panel: its zero-based index, its label and whether it was set.
 */
public class PtzPresetPointModel {

    private int index;
    private String indexStr;
    private boolean checked;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getIndexStr() {
        return indexStr;
    }

    public void setIndexStr(String indexStr) {
        this.indexStr = indexStr;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
