/*
 * Holds the label text of one cruise row. The label is null until setIndexStr runs.
 */
package com.dallatia.camviewplus.model;

/**
 * One cruise row of the PTZ panel.
 */
public class PtzCuriseModel {

    private String indexStr;

    public String getIndexStr() {
        return indexStr;
    }

    public void setIndexStr(String indexStr) {
        this.indexStr = indexStr;
    }
}
