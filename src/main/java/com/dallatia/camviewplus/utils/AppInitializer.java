package com.dallatia.camviewplus.utils;

import android.app.Application;

import com.dallatia.camviewplus.model.data.DeviceRepostiory;

/**
 * Sets up the app's data when the main process starts.
 */
public class AppInitializer {

    private static final AppInitializer INSTANCE = new AppInitializer();

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        DeviceRepostiory.INSTANCE.init();
    }
}
