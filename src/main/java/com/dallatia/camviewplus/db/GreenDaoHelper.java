/*
 * Holds one process-wide greenDAO open helper and session in static fields. initGreenDao builds
 * both and must run before any getter, because every DAO getter reads daoSession directly and
 * fails with a NullPointerException while it is still null.
 */
package com.dallatia.camviewplus.db;

import com.blankj.utilcode.util.Utils;

/**
 * Opens the app's greenDAO database and hands out its session and DAOs.
 */
public class GreenDaoHelper {

    public static final String DB_NAME = "camviewplus.db";

    private static DaoMaster.DevOpenHelper helper;
    private static DaoSession daoSession;

    /**
     * Calling this again closes the previous helper before replacing it, so the earlier database
     * connection is released rather than left open; DAOs fetched before the call still belong to
     * the old session.
     */
    public static void initGreenDao() {
        if (helper != null) {
            helper.close();
        }
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes,
        // so stored rows do not survive a schema upgrade.
        helper = new DaoMaster.DevOpenHelper(Utils.getApp(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static DeviceModelDao getDeviceModelDao() {
        return daoSession.getDeviceModelDao();
    }

    public static ChannelModelDao getChannelModelDao() {
        return daoSession.getChannelModelDao();
    }

    public static AlarmInfoModelDao getAlarmInfoModelDao() {
        return daoSession.getAlarmInfoModelDao();
    }

    public static DallaTiaPushTokenModelDao getDallaTiaPushTokenModelDao() {
        return daoSession.getDallaTiaPushTokenModelDao();
    }

    public static DallaTiaPushQueryResultModelDao getDallaTiaPushQueryResultModelDao() {
        return daoSession.getDallaTiaPushQueryResultModelDao();
    }
}
