/*
 * Singleton cache of the stored push filter records. The list is reloaded whenever GreenDaoHelper
 * hands out a DaoSession other than the one it was read from.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.DaoSession;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The push filter each device was subscribed with. The list may be changed while
 * it is walked.
 */
public enum DallaTiaPushQueryResultRepostiory {
    INSTANCE;

    private List<DallaTiaPushQueryResultModel> list;
    private DaoSession loadedFrom;

    public List<DallaTiaPushQueryResultModel> getList() {
        // Compares sessions by identity. A different session makes the cached list stale, so the
        // whole table is read again into a new copy-on-write list.
        if (loadedFrom != GreenDaoHelper.getDaoSession()) {
            loadedFrom = GreenDaoHelper.getDaoSession();
            list = new CopyOnWriteArrayList<>(GreenDaoHelper.getDallaTiaPushQueryResultModelDao().loadAll());
        }
        return list;
    }

    public DallaTiaPushQueryResultModel getModelByDeviceKey(Long deviceKey) {
        for (DallaTiaPushQueryResultModel model : getList()) {
            // Returns the first record whose device key matches. A null key never matches, so the
            // result is then null.
            if (deviceKey != null && model.getDeviceKey() == deviceKey) {
                return model;
            }
        }
        return null;
    }

    /**
     * Deletes the row first, then drops the same object from the cached list.
     */
    public void deleteQueryResultModel(DallaTiaPushQueryResultModel model) {
        GreenDaoHelper.getDallaTiaPushQueryResultModelDao().delete(model);
        getList().remove(model);
    }
}
