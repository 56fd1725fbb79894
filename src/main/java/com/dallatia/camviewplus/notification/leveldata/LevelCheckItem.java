/*
 * Shared by level-1 and level-2 rows, so one binding can show the name and checked state and route
 * the click.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.databinding.ObservableField;
import android.view.View;

/**
 * A checkable row below the top rows of the notification settings tree (layout_level_1 and 2).
 */
public interface LevelCheckItem {

    ObservableField<String> getObserLevelName();

    ObservableField<Boolean> getObserSelected();

    void onCheckBoxClick(View view);
}
