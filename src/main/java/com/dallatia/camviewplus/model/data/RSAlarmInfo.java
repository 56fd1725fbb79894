/*
 * Holds one AlarmInfoModel, set once at construction and returned as is by getModel.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.model.AlarmInfoModel;

/**
 * A stored alarm record.
 */
public class RSAlarmInfo {

    private final AlarmInfoModel model;

    /**
     * A null model is accepted and later returned as null.
     */
    public RSAlarmInfo(AlarmInfoModel model) {
        this.model = model;
    }

    public AlarmInfoModel getModel() {
        return model;
    }
}
