/*
 * Singleton cache of the stored push token records. The list is read from the database on first
 * use and again each time the helper's DaoSession changes.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.DaoSession;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The access tokens that devices issued for push, one per device. The list may be changed while
 * it is walked.
 */
public enum DallaTiaPushTokenRepostiory {
    INSTANCE;

    private List<DallaTiaPushTokenModel> list;
    private DaoSession loadedFrom;

    public List<DallaTiaPushTokenModel> getList() {
        // Identity check on the session. On a mismatch the old list is dropped and rebuilt from
        // loadAll.
        if (loadedFrom != GreenDaoHelper.getDaoSession()) {
            loadedFrom = GreenDaoHelper.getDaoSession();
            list = new CopyOnWriteArrayList<>(GreenDaoHelper.getDallaTiaPushTokenModelDao().loadAll());
        }
        return list;
    }

    public DallaTiaPushTokenModel getModelByDeviceKey(Long deviceKey) {
        for (DallaTiaPushTokenModel model : getList()) {
            // Returns the first token whose device key matches. A null key never matches.
            if (deviceKey != null && model.getDeviceKey() == deviceKey) {
                return model;
            }
        }
        return null;
    }

    /**
     * Removes the row, then the same instance from the list. getList may reload first if the
     * session has changed.
     */
    public void deleteDallaTiaPushTokenModel(DallaTiaPushTokenModel model) {
        GreenDaoHelper.getDallaTiaPushTokenModelDao().delete(model);
        getList().remove(model);
    }
}
