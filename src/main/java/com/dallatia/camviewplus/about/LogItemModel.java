/*
 * Keeps the name in an ObservableField so that a bound row redraws whenever it is set.
 */
package com.dallatia.camviewplus.about;

import android.databinding.ObservableField;

/** One row of the log list: a file in the log dir. */
public class LogItemModel {
    public final ObservableField<String> fileName = new ObservableField<>();

    public LogItemModel(String fileName) {
        this.fileName.set(fileName);
    }
}
