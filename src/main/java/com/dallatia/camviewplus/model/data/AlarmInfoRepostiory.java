/*
 * Singleton that writes alarm records straight to the database through GreenDaoHelper. It keeps no
 * cache in memory, so every call goes to the table.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.AlarmInfoModelDao;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;

import java.util.List;

/**
 * The stored alarm records.
 */
public enum AlarmInfoRepostiory {
    INSTANCE;

    /** Renames the device on every alarm record of its push ID. */
    public void updateDeviceNameOfAlarmInfo(String devName, String pushId) {
        // Without a push ID there is nothing to match, so the rename is skipped.
        if (pushId == null) {
            return;
        }
        AlarmInfoModelDao dao = GreenDaoHelper.getAlarmInfoModelDao();
        List<AlarmInfoModel> models = dao.queryBuilder().where(AlarmInfoModelDao.Properties.PushID.eq(pushId)).list();
        for (AlarmInfoModel model : models) {
            model.setDevName(devName);
        }
        // Writes all changed records in one transaction. An empty result changes nothing.
        dao.updateInTx(models);
    }

    public void addAlarmInfo(AlarmInfoModel model) {
        GreenDaoHelper.getAlarmInfoModelDao().insert(model);
    }

    public void deleteRSAlarmInfo(RSAlarmInfo alarmInfo) {
        GreenDaoHelper.getAlarmInfoModelDao().delete(alarmInfo.getModel());
    }
}
