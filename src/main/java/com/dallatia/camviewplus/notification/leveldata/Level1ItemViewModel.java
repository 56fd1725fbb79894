/*
 * A second-level row of the notification settings tree: a channel, HDD sub-alarm or face group
 * under a Level0ItemViewModel. Face group rows expand into Level2ItemViewModel channel rows. A
 * checkbox click is routed by the parent's display name to one of three updates. Each update
 * writes the choice into the parent, and the row then sets obserSelected, mostly by reading the
 * parent's state back. Afterwards the parent recomputes its own selection summary. The parent
 * holds the real push state; this row mirrors it for data binding.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;

/**
 * A row under a Level0ItemViewModel: a channel, an HDD sub-alarm or a face group, whose
 * channels are its Level2ItemViewModel rows. index is the channel, sub-alarm or group index.
 */
public class Level1ItemViewModel extends AbstractExpandableItem<Level2ItemViewModel> implements MultiItemEntity, LevelCheckItem {
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    public ObservableField<Boolean> obserSelected = new ObservableField<>(false);
    private final Level0ItemViewModel parent;
    private final int index;

    public Level1ItemViewModel(Level0ItemViewModel parent, int index, String name) {
        this.parent = parent;
        this.index = index;
        obserLevelName.set(name);
    }

    @Override
    public int getLevel() {
        return 1;
    }

    /**
     * Type 1 pairs with getLevel 1. The multi-item adapter chooses the level-1 row layout by this
     * value.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public ObservableField<String> getObserLevelName() {
        return obserLevelName;
    }

    @Override
    public ObservableField<Boolean> getObserSelected() {
        return obserSelected;
    }

    public Level0ItemViewModel getParent() {
        return parent;
    }

    public int getIndex() {
        return index;
    }

    /** The row's checkbox; the row kind is told by its parent's name, as the parent does. */
    @Override
    public void onCheckBoxClick(View view) {
        Context context = view.getContext();
        boolean isChecked = ((CheckBox) view).isChecked();
        String parentName = parent.obserLevelName.get();
        // The row kind is told by matching the parent's name against these string resources. The
        // parent row must therefore be named with exactly these texts.
        if (parentName.equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD))) {
            updateHddpushsub(context, isChecked);
        } else if (parentName.equals(context.getString(R.string.NOTIFICATIONS_PUSH_FACE)) && parent.getGroupStatus() != null) {
            updateFaceGroup(isChecked);
            getFaceGroupSubItems(isChecked);
        } else {
            updateChannelStatus(isChecked);
        }
        // This runs after every branch, so the parent's summary always follows the change just
        // made.
        parent.updateLevelSelectedType();
    }

    public void updateHddpushsub(Context context, boolean isChecked) {
        parent.updateHddpushsub(isChecked, index);
        // Sub-alarm 3 switches 0 and 5 with it, so every sub-alarm row reads its state back.
        for (Level1ItemViewModel item : parent.getSubItems()) {
            item.obserSelected.set(parent.isUsedHDDsubAlarm(item.index));
        }
    }

    /**
     * Stores the clicked state as it is, not read back from the parent. Level2ItemViewModel also
     * calls this, passing whether any of the group's channels is still selected.
     */
    public void updateFaceGroup(boolean isChecked) {
        parent.selectedFaceGroup(isChecked, index);
        obserSelected.set(isChecked);
    }

    /** Selects or clears every channel of this face group. */
    public void getFaceGroupSubItems(boolean isChecked) {
        // The null check covers a group row that has no channel rows added.
        if (getSubItems() != null) {
            for (Level2ItemViewModel item : getSubItems()) {
                item.obserSelected.set(isChecked);
            }
        }
    }

    /**
     * Reads the selection back from the parent instead of using isChecked, so the row shows what
     * the parent actually kept.
     */
    public void updateChannelStatus(boolean isChecked) {
        parent.selectedChannel(isChecked, index);
        obserSelected.set(parent.isChannelSelected(index));
    }
}
