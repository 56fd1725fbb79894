/*
 * Wraps a stored ChannelModel with the live state a device sends for it, exposed as observable
 * fields for data binding. The channel info is a JSON object that status reports are merged into
 * key by key. Each merge derives isOnline again from its Status value, and isSupportFloodLight
 * reads FloodLight from the same object. A rename updates the model and the observable, and the
 * database too when the channel is stored.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.utils.brand.AboutConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * One channel of a device, with the state the device reports for it. A channel is online while
 * its reported Status is above 0.
 */
public class RSChannel {

    private ChannelModel model;
    private RSDevice mDevice;
    /**
     * Starts empty, so optInt reads give 0 before any report and the channel counts as offline and
     * without flood light.
     */
    private JSONObject mChannelInfo = new JSONObject();
    private int outPutNum;
    /** The live stream type last set on the device (StreamTypeViewModel.STREAM_*). */
    private int streamType = AboutConfig.config.getDefaultStreamTypeInFullWindow();

    public final ObservableField<String> channelNameObservable = new ObservableField<>("");
    public final ObservableBoolean isOnline = new ObservableBoolean(false);
    public final ObservableBoolean isVideoLoss = new ObservableBoolean(false);
    public final ObservableBoolean isFloodLightOn = new ObservableBoolean(false);
    public final ObservableBoolean isFloodAlertOn = new ObservableBoolean(false);
    public final ObservableBoolean isZeroChannel = new ObservableBoolean(false);
    public final ObservableBoolean isShowZeroChannel = new ObservableBoolean(false);
    public final ObservableBoolean isDevTalking = new ObservableBoolean(false);

    public RSChannel(ChannelModel model) {
        this.model = model;
        // The observable name is set only here and in updateChannelName, which keeps it in step
        // with the model.
        channelNameObservable.set(model.getChannelName());
    }

    public ChannelModel getModel() {
        return model;
    }

    public RSDevice getmDevice() {
        return mDevice;
    }

    public void setmDevice(RSDevice device) {
        mDevice = device;
    }

    public JSONObject getmChannelInfo() {
        return mChannelInfo;
    }

    public void setmChannelInfo(JSONObject channelInfo) {
        mChannelInfo = channelInfo;
        // optInt yields 0 when Status is missing. So {"Status":1} marks the channel online and {}
        // marks it offline.
        isOnline.set(channelInfo.optInt("Status") > 0);
    }

    /** Merges a status report of this channel into its info. */
    public void updateChannelInfo(JSONObject report) throws JSONException {
        // Each reported key overwrites the old value, and keys the report lacks are kept. For
        // example, {"Status":1,"FloodLight":1} merged with {"Status":0} gives
        // {"Status":0,"FloodLight":1}.
        for (Iterator<String> keys = report.keys(); keys.hasNext(); ) {
            String key = keys.next();
            mChannelInfo.put(key, report.get(key));
        }
        // Passing the merged object back derives isOnline again.
        setmChannelInfo(mChannelInfo);
    }

    public void updateChannelName(String name) {
        model.setChannelName(name);
        channelNameObservable.set(name);
        // A channel not yet stored has no primary key, so it is renamed only in memory.
        if (model.getPrimaryKey() != null) {
            GreenDaoHelper.getChannelModelDao().update(model);
        }
    }

    public void updateVideoLossStatus(int state) {
        // Only state 1 counts as video loss. Any other value clears it.
        isVideoLoss.set(state == 1);
    }

    public int getOutPutNum() {
        return outPutNum;
    }

    public void setOutPutNum(int outPutNum) {
        this.outPutNum = outPutNum;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public boolean isSupportFloodLight() {
        // As with Status, a missing key reads as 0, which means no support.
        return mChannelInfo.optInt("FloodLight") == 1;
    }
}
