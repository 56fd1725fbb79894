/*
 * Builds a settings tree from the device's stored push filter. It has one top row per channel
 * alarm kind present in the filter, a face row with one child per face group and one grandchild
 * per channel, and an HDD row of sub-alarms. The rows hold the selections. save reads them back
 * into the same FilterBean objects that were parsed, so fields the screen doesn't show keep their
 * values, and then subscribes the device on a background thread. Rows store picks as lists of
 * indexes under the list form, or as fixed-size lists of words otherwise.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.NotificationSettingAdapter;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiFaceDetectionBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.ChannelPushBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageErrorBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageFullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageNullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageReadOnlyBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageUnformattedBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.FilterBean;
import com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel;
import com.dallatia.camviewplus.notification.pushUtil.DallaTiaPushUtil;
import com.dallatia.camviewplus.utils.ChannelListUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A device's notification settings: per alarm kind the channels, HDD sub-alarms or face groups
 * (with their channels) whose alarms are pushed. The tree is built from the filter the device was
 * last subscribed with, in the form of its push type (index lists for DallaTiaPush, 32-bit words
 * for the others); Save subscribes the device with the chosen filter.
 */
public class NotificationSettingActivity extends AppCompatActivity {

    /**
     * Intent extra that carries the device's primary key as a long.
     */
    private static final String EXTRA_PRIMARY_KEY = "primaryKey";
    /** The channel alarm kinds' names, in the order of channelKinds(). */
    private static final int[] CHANNEL_KIND_NAMES = {R.string.NOTIFICATIONS_PUSH_MOTION, R.string.NOTIFICATIONS_PUSH_IO,
            R.string.NOTIFICATIONS_PUSH_PIR, R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS, R.string.NOTIFICATIONS_PUSH_INTELLECT,
            R.string.NOTIFICATIONS_PUSH_LOW_BATTERY, R.string.NOTIFICATIONS_PUSH_FACE_DETECTION,
            R.string.NOTIFICATIONS_PUSH_HUMAN, R.string.NOTIFICATIONS_PUSH_VEHICLE, R.string.NOTIFICATIONS_PUSH_PERSON};
    /** HDD sub-alarms by index; 3 stands for 0 and 5 together and has no filter entry of its own. */
    private static final int[] HDD_NAMES = {R.string.NOTIFICATIONS_HDD_ERROR, R.string.NOTIFICATIONS_HDD_FULL,
            R.string.NOTIFICATIONS_HDD_NULL, R.string.NOTIFICATIONS_HDD_ALL, R.string.NOTIFICATIONS_HDD_READ_ONLY,
            R.string.NOTIFICATIONS_HDD_UNFORMATTED};
    /**
     * Index of the combined HDD entry. Under the list form it is neither shown nor derived.
     */
    private static final int HDD_ALL = 3;

    private RSDevice device;
    /**
     * Parsed from the stored JSON. save writes the picks back into it and sends it whole.
     */
    private FilterBean filter;
    /**
     * True for the DallaTiaPush type. It decides how rows store picks and whether the combined HDD
     * entry appears.
     */
    private boolean listForm;
    /**
     * Maps each channel-kind row to the filter bean it writes back to in save.
     */
    private final Map<Level0ItemViewModel, ChannelPushBean> channelRows = new LinkedHashMap<>();
    /**
     * Null when the filter has no face groups, and save then skips faces.
     */
    private Level0ItemViewModel faceRow;
    private Level0ItemViewModel hddRow;

    /** Opens the notification settings of the device (from the device list and the live list). */
    public static void start(Context context, RSDevice device) {
        context.startActivity(new Intent(context, NotificationSettingActivity.class)
                .putExtra(EXTRA_PRIMARY_KEY, device.getModel().getPrimaryKey()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificationsetting);
        // -1 when the extra is absent. No device matches that key, so the screen closes below.
        long key = getIntent().getLongExtra(EXTRA_PRIMARY_KEY, -1);
        for (RSDevice item : DeviceRepostiory.INSTANCE.getDeviceList()) {
            if (item.getModel().getPrimaryKey() == key) {
                device = item;
            }
        }
        DallaTiaPushQueryResultModel stored = DallaTiaPushQueryResultRepostiory.INSTANCE.getModelByDeviceKey(key);
        // Without the device or a stored filter there is nothing to edit, so the toast shows and
        // the screen closes before the list is set up.
        if (device == null || stored == null) {
            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_OFF);
            finish();
            return;
        }
        // Gson fills the beans from the stored JSON and leaves the alarm kinds it lacks null.
        filter = new Gson().fromJson(stored.getFilterBean(), FilterBean.class);
        listForm = device.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue();
        // Every channel index below is a position in this list.
        final List<RSChannel> channels = ChannelListUtils.getChannelListNoZero(device.getChannelList());
        RecyclerView list = findViewById(R.id.rv_notification_setting);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new NotificationSettingAdapter(buildRows(channels)));
        // The channel count is fixed here, so save walks exactly the channels that were shown.
        findViewById(R.id.tv_notification_save).setOnClickListener(v -> save(channels.size()));
    }

    /**
     * The order must match CHANNEL_KIND_NAMES, because buildRows pairs the two arrays by index.
     * The array holds the filter's own beans, so setting their Channel later changes filter
     * itself.
     */
    private ChannelPushBean[] channelKinds() {
        return new ChannelPushBean[]{filter.Motion, filter.IOAlarm, filter.PIRAlarm, filter.VideoLoss, filter.Intellect,
                filter.LowBattery, filter.AiFace, filter.AiHuman, filter.AiVehicle, filter.Person};
    }

    private List<MultiItemEntity> buildRows(List<RSChannel> channels) {
        List<MultiItemEntity> rows = new ArrayList<>();
        ChannelPushBean[] kinds = channelKinds();
        for (int i = 0; i < kinds.length; i++) {
            // A kind that is absent from the filter, or has no channel list, gets no row, so only
            // kinds the device was subscribed with can be edited.
            if (kinds[i] == null || kinds[i].Channel == null) {
                continue;
            }
            // Under the word form the word count is the channel count rounded up to 32: 33
            // channels give (33+31)/32 = 2 words. Under the list form the count is ignored.
            Level0ItemViewModel row = newRow(CHANNEL_KIND_NAMES[i], (channels.size() + 31) / 32);
            // Loads the stored picks into the row first, so the children below can read them back.
            for (int channel : kinds[i].Channel) {
                row.selectedChannel(true, channel);
            }
            // One child per shown channel, with its check taken from the row.
            for (int channel = 0; channel < channels.size(); channel++) {
                Level1ItemViewModel item = new Level1ItemViewModel(row, channel, channels.get(channel).getModel().getChannelName());
                item.obserSelected.set(row.isChannelSelected(channel));
                row.addSubItem(item);
            }
            channelRows.put(row, kinds[i]);
            rows.add(row);
        }
        // The face row appears only when the group list is non-empty.
        if (filter.AiFaceDetection != null && filter.AiFaceDetection.Group != null && !filter.AiFaceDetection.Group.isEmpty()) {
            // With 0 words the channel status starts as an empty list in either form. Face picks
            // live in the group children.
            faceRow = newRow(R.string.NOTIFICATIONS_PUSH_FACE, 0);
            faceRow.setGroupStatus(new ArrayList<>());
            for (int i = 0; i < filter.AiFaceDetection.Group.size(); i++) {
                AiFaceDetectionBean.GroupBean group = filter.AiFaceDetection.Group.get(i);
                // The child's index is the group's position in filter.AiFaceDetection.Group, and
                // save uses it to write back to the same group.
                Level1ItemViewModel groupItem = new Level1ItemViewModel(faceRow, i, group.Name);
                for (int channel = 0; channel < channels.size(); channel++) {
                    Level2ItemViewModel item = new Level2ItemViewModel(groupItem, channel, channels.get(channel).getModel().getChannelName());
                    // Face group channels are plain indexes, whatever the push type.
                    item.obserSelected.set(group.Channel != null && group.Channel.contains(channel));
                    groupItem.addSubItem(item);
                }
                // Marks the group as used when it has any channel.
                groupItem.updateFaceGroup(group.Channel != null && !group.Channel.isEmpty());
                faceRow.addSubItem(groupItem);
            }
            rows.add(faceRow);
        }
        // One word is enough, because the six sub-alarm indexes all fit in it.
        hddRow = newRow(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD, 1);
        for (int idx = 0; idx < HDD_NAMES.length; idx++) {
            // Under the word form, index 3 is set when both the error (0) and unformatted (5)
            // alarms are in the filter; hasDiskAlarm(3) itself is always false. For example,
            // StorageError plus StorageUnformatted marks 0, 3 and 5.
            if (hasDiskAlarm(idx) || (idx == HDD_ALL && !listForm && hasDiskAlarm(0) && hasDiskAlarm(5))) {
                hddRow.updateHddpushsub(true, idx);
            }
        }
        for (int idx = 0; idx < HDD_NAMES.length; idx++) {
            // Under the list form the combined entry gets no child, so five sub-alarms show.
            if (idx != HDD_ALL || !listForm) {
                Level1ItemViewModel item = new Level1ItemViewModel(hddRow, idx, getString(HDD_NAMES[idx]));
                item.obserSelected.set(hddRow.isUsedHDDsubAlarm(idx));
                hddRow.addSubItem(item);
            }
        }
        rows.add(hddRow);
        // Each top row works out its overall selection state only after all its children are
        // added.
        for (MultiItemEntity row : rows) {
            ((Level0ItemViewModel) row).updateLevelSelectedType();
        }
        return rows;
    }

    /** A top row whose status starts empty: an empty list, or words zero-filled bits. */
    private Level0ItemViewModel newRow(int nameRes, int words) {
        // The row gets the device's push type, the same value listForm comes from.
        Level0ItemViewModel row = new Level0ItemViewModel(device.getModel().getPushType());
        row.obserLevelName.set(getString(nameRes));
        // Under the word form, words 2 gives [0, 0]. Under the list form words is ignored and the
        // list starts empty.
        row.setChannelStatus(listForm ? new ArrayList<>() : new ArrayList<>(Collections.nCopies(words, 0)));
        return row;
    }

    /**
     * Says whether the filter holds the storage alarm for an HDD index. Index 3 and any index
     * outside 0 to 5 give false.
     */
    private boolean hasDiskAlarm(int idx) {
        switch (idx) {
            case 0:
                return filter.StorageError != null;
            case 1:
                return filter.StorageFull != null;
            case 2:
                return filter.StorageNull != null;
            case 4:
                return filter.StorageReadOnly != null;
            case 5:
                return filter.StorageUnformatted != null;
            default:
                return false;
        }
    }

    private void save(int channelCount) {
        // Rebuilds each kind's channel list from its row as plain indexes, whatever form the row
        // stores, and writes it into the filter's own bean.
        for (Map.Entry<Level0ItemViewModel, ChannelPushBean> entry : channelRows.entrySet()) {
            List<Integer> selected = new ArrayList<>();
            // With channels 0 and 2 of 3 picked, the kind gets [0, 2]. With none picked it gets an
            // empty list, not null, so the kind stays in the filter.
            for (int channel = 0; channel < channelCount; channel++) {
                if (entry.getKey().isChannelSelected(channel)) {
                    selected.add(channel);
                }
            }
            entry.getValue().Channel = selected;
        }
        if (faceRow != null) {
            for (Level1ItemViewModel groupItem : faceRow.getSubItems()) {
                List<Integer> selected = new ArrayList<>();
                for (Level2ItemViewModel item : groupItem.getSubItems()) {
                    if (item.obserSelected.get()) {
                        selected.add(item.getChannel());
                    }
                }
                // getIndex is the group's position from buildRows, so the picks go back to the
                // same group.
                filter.AiFaceDetection.Group.get(groupItem.getIndex()).Channel = selected;
            }
        }
        // Each storage alarm is present in the filter exactly when its sub-alarm is picked: a new
        // empty bean means on and null means off. Index 3 is never written.
        filter.StorageError = hddRow.isUsedHDDsubAlarm(0) ? new StorageErrorBean() : null;
        filter.StorageFull = hddRow.isUsedHDDsubAlarm(1) ? new StorageFullBean() : null;
        filter.StorageNull = hddRow.isUsedHDDsubAlarm(2) ? new StorageNullBean() : null;
        filter.StorageReadOnly = hddRow.isUsedHDDsubAlarm(4) ? new StorageReadOnlyBean() : null;
        filter.StorageUnformatted = hddRow.isUsedHDDsubAlarm(5) ? new StorageUnformattedBean() : null;
        // The device is asked on the push requests' thread, after any push switch still running.
        Observable.fromCallable(() -> DallaTiaPushUtil.subscribe(device, filter))
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribed -> {
                    // On success the screen closes. On false or an error the toast shows and the
                    // screen stays open with the edits kept.
                    if (subscribed) {
                        finish();
                    } else {
                        ToastUtils.showShort(R.string.NOTIFICATIONS_SAVE_FAILED);
                    }
                }, throwable -> ToastUtils.showShort(R.string.NOTIFICATIONS_SAVE_FAILED));
    }
}
