/*
 * A third-level row: one channel of a face group. A click sets this row, then works out from its
 * siblings whether the group still has any selected channel. It hands that result to the group
 * row, and then the top row refreshes its summary.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.databinding.ObservableField;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A channel of a face group (a Level1ItemViewModel); the group counts as selected while any of
 * its channels is.
 */
public class Level2ItemViewModel implements MultiItemEntity, LevelCheckItem {
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    public ObservableField<Boolean> obserSelected = new ObservableField<>(false);
    private final Level1ItemViewModel parent;
    private final int channel;

    public Level2ItemViewModel(Level1ItemViewModel parent, int channel, String name) {
        this.parent = parent;
        this.channel = channel;
        obserLevelName.set(name);
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public ObservableField<String> getObserLevelName() {
        return obserLevelName;
    }

    @Override
    public ObservableField<Boolean> getObserSelected() {
        return obserSelected;
    }

    public int getChannel() {
        return channel;
    }

    @Override
    public void onCheckBoxClick(View view) {
        obserSelected.set(((CheckBox) view).isChecked());
        // Example: a group with channels 1 and 2 where only 1 is selected. Unchecking 1 makes
        // anySelected false, so the whole group is cleared.
        boolean anySelected = false;
        for (Level2ItemViewModel item : parent.getSubItems()) {
            anySelected |= item.obserSelected.get();
        }
        // Only the group's own state changes here; the sibling rows keep their checkboxes, unlike
        // a click on the group row.
        parent.updateFaceGroup(anySelected);
        parent.getParent().updateLevelSelectedType();
    }
}
