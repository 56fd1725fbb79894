/*
 * Copies every device row from the brand's old database file into the current device repository,
 * then deletes that file and sets a preference flag so the transfer runs at most once. It reads
 * the old file through its own DaoMaster session, separate from the app's main session, and clears
 * each row's primary key before re-inserting it.
 */
package com.dallatia.camviewplus.db.transfer;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.dallatia.camviewplus.db.DaoMaster;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.PreferenceUtils;
import com.dallatia.camviewplus.utils.brand.AboutConfig;

import java.io.File;

/**
 * Moves the devices of the database an older app of this brand left behind into the current
 * one, once.
 */
public class DataTransfer {

    private static final String TAG = "DataTransfer";
    private static final String KEY_TRANSFERRED = "dataTransferred";

    public static void transferData(Context context) {
        String oldDbPath = AboutConfig.INSTANCE.getOldDbPath();
        // Stops at once when the brand has no old database path or when the flag is already set;
        // otherwise the copy would repeat on every launch.
        if (oldDbPath == null || PreferenceUtils.getBoolean(context, KEY_TRANSFERRED, false)) {
            return;
        }
        File oldDb = context.getDatabasePath(oldDbPath);
        if (oldDb.exists()) {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(oldDb.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            try {
                for (DeviceModel model : new DaoMaster(db).newSession().getDeviceModelDao().loadAll()) {
                    // Clears the old row id so the old database's key is not carried into the
                    // current one along with the row.
                    model.setPrimaryKey(null);
                    DeviceRepostiory.INSTANCE.insertDevice(new RSDevice(model));
                }
            } catch (SQLiteException e) {
                LogUtils.e(TAG, "old database not read: %s", e.getMessage());
            } finally {
                // The handle is closed before deleteDatabase so the file is not removed while
                // still open.
                db.close();
            }
            context.deleteDatabase(oldDbPath);
        }
        // Set even when no old file exists, so later launches skip the file check too.
        PreferenceUtils.setBoolean(context, KEY_TRANSFERRED, true);
    }
}
