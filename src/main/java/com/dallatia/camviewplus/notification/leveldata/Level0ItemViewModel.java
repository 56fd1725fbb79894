/*
 * Holds the state of one top row in an expandable notification settings list and edits the
 * selection data behind that row. Callers toggle a channel, an HDD alarm option or a face group
 * through the select, update and query methods. Each call routes on pushType to either the
 * index-list handling or the bit-word handling of channelStatus. onCheckBoxClick pushes one
 * checked value down to every child item and recomputes obserLevelSelectedType from the children.
 * The static arraySet is shared by every instance and is refilled from the list being edited
 * before each add, so only that list's contents decide duplicates.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Top row of the notification settings tree. channelStatus holds two layouts, chosen by pushType:
 * for DallaTiaPush it is an ascending list of selected indexes, otherwise it is bit words of 32
 * channels each.
 */
public class Level0ItemViewModel extends AbstractExpandableItem<Level1ItemViewModel> implements MultiItemEntity {
    /**
     * This is the row title. onCheckBoxClick compares it with localized strings to pick the HDD or
     * face handling, so for those rows it must hold exactly the text of those resources.
     */
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    private static final String TAG = "Level0ItemViewModel";
    /**
     * This stays null until it is set, or until a DallaTiaPush select or update creates it. The
     * bit-word path never creates it and does nothing while it is null.
     */
    private List<Integer> channelStatus = null;
    private int pushType; // 表示是 cloudPush还是RaysharpPush
    /**
     * Ascending list of selected face group indexes. While it is null, onCheckBoxClick treats the
     * face row as having no groups and updates the children's channel state instead.
     */
    private List<Integer> groupStatus = null;

    /**
     * Shared by all instances. Its contents before a call do not matter, because each add path
     * clears it and reloads it from the current list.
     */
    public static Set<Integer> arraySet = new HashSet<>();  // 记录是否添加集合


    /**
     * These three are only stored and returned through the accessors below, and no method in this
     * class reads them.
     */
    private int hddPush;
    private int hddPushSub;
    private int intellect;

    // 0: 未选中, 1: 部分选中, 2: 全部选中
    public ObservableField<Integer> obserLevelSelectedType = new ObservableField<>(0);

    /**
     * pushType is fixed here and picks the data layout used by every dispatching method below.
     */
    public Level0ItemViewModel(int pushType) {
        this.pushType = pushType;
    }

    /**
     * Level 0 places this row at the top of the expandable list, above its Level1ItemViewModel
     * children.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Item type 0 identifies this row's view type in a multi-item adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * The list reference itself is kept, so every later edit mutates the caller's list in place.
     */
    public void setChannelStatus(List<Integer> channelStatus) {
        this.channelStatus = channelStatus;
    }

    public void setHddPush(int hddPush) {
        this.hddPush = hddPush;
    }

    public void setHddPushSub(int hddPushSub) {
        this.hddPushSub = hddPushSub;
    }

    public void setIntellect(int intellect) {
        this.intellect = intellect;
    }

    public int getHddPush() {
        return hddPush;
    }

    public int getHddPushSub() {
        return hddPushSub;
    }

    public List<Integer> getChannelStatus() {
        return channelStatus;
    }

    public int getIntellect() {
        return intellect;
    }

    public void setGroupStatus(List<Integer> groupStatus) {
        this.groupStatus = groupStatus;
    }

    public List<Integer> getGroupStatus() {
        return groupStatus;
    }

    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            Context context = view.getContext();
            // Any state other than fully selected turns everything on. For example, state 0 or 1
            // gives true, and state 2 gives false, which clears all children.
            boolean isChecked = !obserLevelSelectedType.get().equals(2);
            if (context != null) {
                List<Level1ItemViewModel> list = getSubItems();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        Level1ItemViewModel subItem = list.get(i);
                        if (subItem != null) {
                            // Rows are told apart only by their localized titles: the HDD row
                            // edits HDD sub-options, and the face row edits groups when
                            // groupStatus exists.
                            if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD))) {
                                subItem.updateHddpushsub(context, isChecked);
                            } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_FACE))) {
                                //这里也有subItems
                                if (groupStatus != null) {
                                    // For grouped face rows the same value goes through both
                                    // face-group calls, and the channel update is skipped.
                                    subItem.updateFaceGroup(isChecked);
                                    subItem.getFaceGroupSubItems(isChecked);
                                } else {
                                    subItem.updateChannelStatus(isChecked);
                                }
                            } else {
                                subItem.updateChannelStatus(isChecked);
                            }
                            // Recomputed after each child, so the value set after the last child
                            // reflects all of them.
                            updateLevelSelectedType();
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新硬盘下的硬盘全部异常报警选项的状态
     */
    public void updatePushHddpushsub(boolean isOpen, int idx) {
        // Only word 0 holds the HDD option bits; any later words are left untouched.
        if (channelStatus != null && channelStatus.size() > 0) {
            int num = channelStatus.get(0);
            LogUtils.e(TAG, "=================>> selected: " + isOpen);
            LogUtils.e(TAG, "=================>> num: " + num);
            LogUtils.e(TAG, "=================>> isOpen: " + ((num >> idx) & 1));

            if (!isOpen) {
                // 如果是未开启的，向该位置写0
                num = num & ~(1 << idx);
                //全部异常报警 未开启，其下子项全部未开启
                if (idx == 3) {
                    // Index 3 also forces bits 0, 3 and 5. For example, closing idx 3 on num 41
                    // (bits 0, 3 and 5) gives 0, while opening idx 3 on 0 gives 41.
                    num = num & ~1 & ~(1 << 3) & ~(1 << 5);
                }
            } else {
                // 如果是开启的，向该位置写1
                num = num | (1 << idx);
                //全部异常报警 已开启，其下子项全部开启
                if (idx == 3) {
                    num = num | 1 | (1 << 3) | (1 << 5);
                }
            }
            // Integer is immutable, so the new word must be written back into the list, or the
            // change is lost.
            channelStatus.set(0, num);
        }
    }

    /**
     * DallaTiaPush form: the list holds the indexes of open options. Opening adds idx once,
     * closing removes it, and the list is kept ascending.
     */
    public void updateDallaTiaPushHddpushsub(boolean isOpen, int idx) {
        if (channelStatus == null) {
            channelStatus = new ArrayList<>();
        }
        if (isOpen) {
            arraySet.clear();
            if (channelStatus.size() > 0) {
                for (int i = 0; i < channelStatus.size(); i++) {
                    arraySet.add(channelStatus.get(i));
                }
            }
            // add returns false when idx is already present, which keeps the list free of
            // duplicates. For example, opening 2 on [1, 4] gives [1, 2, 4] after sorting, and
            // opening 4 again changes nothing.
            if (arraySet.add(idx)) {
                channelStatus.add(idx);
            }

        } else {
            for (int i = 0; i < channelStatus.size(); i++) {
                if (channelStatus.get(i) == idx) {
                    arraySet.remove(channelStatus.get(i));
                    // Passing the Integer element selects List.remove(Object), which removes by
                    // value rather than by position.
                    channelStatus.remove(channelStatus.get(i));
                }
            }
        }

        Collections.sort(channelStatus);  // 默认从小到大排序
    }


    /**
     * Linear scan; comparing an Integer element with the int idx unboxes it and compares values.
     */
    public boolean isUsedDallaTiaPushHDDsubAlarm(int idx) {

        for (int i = 0; i < channelStatus.size(); i++) {
            if (channelStatus.get(i) == idx) {
                return true;
            }
        }
        return false;
    }




    /**
     * Reads bit idx of word 0, the same word that updatePushHddpushsub writes.
     */
    public boolean isUsedPushHDDsubAlarm(int idx) {
        if (channelStatus != null) {
            int num = channelStatus.get(0);
            return ((num >> idx) & 1) == 1;
        }
        return false;
    }

    /**
     * Routes to the index list for DallaTiaPush and to bit words for every other push type.
     */
    public boolean isChannelSelected(int channel) {
        if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            return isDallaTiaPushChannelSelected(channel);
        } else {
            return isPushChannelSelected(channel);
        }
    }

    public boolean isUsedHDDsubAlarm(int idx) {
        if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            return isUsedDallaTiaPushHDDsubAlarm(idx);
        } else {
            return isUsedPushHDDsubAlarm(idx);
        }
    }

    public void updateHddpushsub(boolean isOpen, int idx) {
        if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            updateDallaTiaPushHddpushsub(isOpen, idx);
        } else {
            updatePushHddpushsub(isOpen, idx);
        }
    }

    public boolean isPushChannelSelected(int channel) {
        boolean isOpen = false;
        if (channelStatus != null) {
            // Channel 37 maps to word 1, bit 5.
            int idx = channel / 32;
            int num;
            int bitIdx = channel % 32;
            if (idx < channelStatus.size()) {
                //　获取当前选中通道数据
                num = channelStatus.get(idx);
            } else {
                // A word missing from the list counts as all channels off.
                num = 0;
            }
            // Arithmetic shift plus the mask still reads bit 31 correctly when that bit makes the
            // word negative.
            isOpen = ((num >> bitIdx) & 1) == 1;
        }
        return isOpen;
    }

    /**
     * Returns true as soon as any entry equals channel, and false when the list is null, empty or
     * has no match.
     */
    public boolean isDallaTiaPushChannelSelected(int channel) {
        boolean isSelected = false;
        if (channelStatus != null) {
            for (int i = 0; i <= channel; i++) {
                if (channelStatus.size() > 0) {
                    for (int j = 0; j < channelStatus.size(); j++) {
                        if (channelStatus.get(j) == channel) {
                            isSelected = true;
                            return isSelected;
                        }
                    }
                }
            }
        }

        return isSelected;
    }

    /**
     * Same add-once, remove-by-value and sort handling as updateDallaTiaPushHddpushsub, applied to
     * channel indexes.
     */
    public void selectDallaTiaPushChannel(boolean isOpen, int channel) {
        if (channelStatus == null) {
            channelStatus = new ArrayList<>();
        }

        if (isOpen) {
            arraySet.clear();
            if (channelStatus.size() > 0) {
                for (int i = 0; i < channelStatus.size(); i++) {
                    arraySet.add(channelStatus.get(i));
                }
            }
            if (arraySet.add(channel)) {
                channelStatus.add(channel);
            }
        } else {
            for (int i = 0; i < channelStatus.size(); i++) {
                if (channelStatus.get(i) == channel) {
                    arraySet.remove(channelStatus.get(i));
                    channelStatus.remove(channelStatus.get(i));
                }
            }
        }

        Collections.sort(channelStatus);  // 默认从小到大排序
    }

    /**
     * Same lookup as for DallaTiaPush channels, but run against groupStatus.
     */
    public boolean isPositionSelected(int channel) {
        boolean isSelected = false;
        if (groupStatus != null) {
            for (int i = 0; i <= channel; i++) {
                if (groupStatus.size() > 0) {
                    for (int j = 0; j < groupStatus.size(); j++) {
                        if (groupStatus.get(j) == channel) {
                            isSelected = true;
                            return isSelected;
                        }
                    }
                }
            }
        }

        return isSelected;
    }


    public void selectedChannel(boolean isOpen, int channel) {
        if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            selectDallaTiaPushChannel(isOpen, channel);
        } else {
            selectedPushChannel(isOpen, channel);
        }
    }

    public void selectedFaceGroup(boolean isOpen, int idx) {
        // Creating the list here means that after the first call, onCheckBoxClick treats the face
        // row as grouped.
        if (groupStatus == null) {
            groupStatus = new ArrayList<>();
        }

        if (isOpen) {
            arraySet.clear();
            if (groupStatus.size() > 0) {
                for (int i = 0; i < groupStatus.size(); i++) {
                    arraySet.add(groupStatus.get(i));
                }
            }
            if (arraySet.add(idx)) {
                groupStatus.add(idx);
            }
        } else {
            for (int i = 0; i < groupStatus.size(); i++) {
                if (groupStatus.get(i) == idx) {
                    arraySet.remove(groupStatus.get(i));
                    groupStatus.remove(groupStatus.get(i));
                }
            }
        }

        Collections.sort(groupStatus);  // 默认从小到大排序
    }


    /**
     * Does nothing when channelStatus is null or the channel's word lies beyond the list; the list
     * is never grown here.
     */
    public void selectedPushChannel(boolean isOpen, int channel) {
        if (channelStatus != null) {
            int idx = channel / 32;
            int num;
            int bitIdx = channel % 32;

            if (idx < channelStatus.size()) {
                //　获取当前选中通道数据
                num = channelStatus.get(idx);
                if (isOpen) {
                    // For example, opening channel 33 on word 1 with value 0 sets bit 1, giving 2.
                    num = num | (1 << bitIdx);
                } else {
                    num = num & ~(1 << bitIdx);
                }
                LogUtils.e(TAG, "===========>> num: " + num);
                channelStatus.set(idx, num);//将最新组成的bit数据进行更新给集合中的对应位置
            }
        }
    }

    /**
     * Counts the selected children: none gives 0, some gives 1 and all gives 2. For example, 3 of
     * 4 gives 1, and an empty list gives 0.
     */
    public void updateLevelSelectedType() {
        List<Level1ItemViewModel> list = getSubItems();
        if (list == null) {
            obserLevelSelectedType.set(0);
        } else {
            int times = 0;
            for (Level1ItemViewModel model : list) {
                if (model.obserSelected.get()) {
                    times++;
                }
            }
            if (times == 0) {
                obserLevelSelectedType.set(0);
            } else if (times < list.size()) {
                obserLevelSelectedType.set(1);
            } else {
                obserLevelSelectedType.set(2);
            }
        }
    }
}
