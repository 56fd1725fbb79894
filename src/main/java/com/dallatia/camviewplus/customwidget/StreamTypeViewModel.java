/*
 * Keeps the stream picker's state in observable fields that the layout binds to: one colour field
 * per stream button, checked flags, and whether the custom list is open. setChannel shows the
 * channel's present stream. The click methods go through tellDevice, which builds a JSON request
 * and sends it with RSRemoteSetting, and call choose only when that succeeds. Picking the custom
 * stream takes two steps: clickCustom opens the list and save sends the choice.
 */
package com.dallatia.camviewplus.customwidget;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dallatia.camviewplus.BuildConfig;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.brand.PackageNames;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stream type picker (layout stream_type): which of main, sub, mobile or custom stream is
 * chosen, and whether the custom stream list shows. Colours are colour resource ids. With a
 * channel set, a choice is told to its device first and shows only once the device took it.
 */
public class StreamTypeViewModel {
    private static final String TAG = "StreamTypeViewModel";

    /**
     * Stream type numbers, matched against RSChannel.getStreamType and also sent to the device as
     * the StreamType value.
     */
    public static final int STREAM_MAIN = 0;
    public static final int STREAM_SUB = 1;
    public static final int STREAM_MOBILE = 2;
    public static final int STREAM_CUSTOM = 3;

    private RSChannel mChannel;

    public ObservableField<Integer> textMainColor = new ObservableField<>(R.color.stream_type_text);
    public ObservableField<Integer> textSubColor = new ObservableField<>(R.color.stream_type_text);
    public ObservableField<Integer> textMobileColor = new ObservableField<>(R.color.stream_type_text);
    public ObservableField<Integer> customStreamColor = new ObservableField<>(R.color.stream_type_text);
    public ObservableBoolean isShowMain = new ObservableBoolean(true);
    public ObservableBoolean isShowSub = new ObservableBoolean(true);
    public ObservableBoolean isShowMobile = new ObservableBoolean(true);
    public ObservableBoolean isShowCustomBtn = new ObservableBoolean(true);
    public ObservableBoolean isShowCustomView = new ObservableBoolean(false);
    /**
     * There is no checked flag for the custom stream, so choosing it clears all three of these
     * flags.
     */
    public ObservableBoolean isCheckMain = new ObservableBoolean(false);
    public ObservableBoolean isCheckSub = new ObservableBoolean(false);
    public ObservableBoolean isCheckMobile = new ObservableBoolean(false);

    /** The live channel whose stream is picked; shows the stream it has now. */
    public void setChannel(RSChannel channel) {
        mChannel = channel;
        // A stream type other than the four constants leaves every field as it was.
        switch (channel.getStreamType()) {
            case STREAM_MAIN:
                choose(textMainColor);
                break;
            case STREAM_SUB:
                choose(textSubColor);
                break;
            case STREAM_MOBILE:
                choose(textMobileColor);
                break;
            case STREAM_CUSTOM:
                choose(customStreamColor);
                break;
        }
    }

    public boolean checkIsIuvsProApp() {
        return PackageNames.OEM_PACKAGE_57.equals(BuildConfig.APPLICATION_ID);
    }

    public void clickMainStream() {
        if (tellDevice(STREAM_MAIN)) {
            choose(textMainColor);
        }
    }

    public void clickSubStream() {
        if (tellDevice(STREAM_SUB)) {
            choose(textSubColor);
        }
    }

    public void clickMobileStream() {
        if (tellDevice(STREAM_MOBILE)) {
            choose(textMobileColor);
        }
    }

    /**
     * Only marks the custom button and opens its list; nothing reaches the device until save.
     */
    public void clickCustom() {
        choose(customStreamColor);
        isShowCustomView.set(true);
    }

    /**
     * The list closes whatever the device answers, and the custom colour set by clickCustom stays
     * in either case.
     */
    public void save() {
        isShowCustomView.set(false);
        tellDevice(STREAM_CUSTOM);
    }

    /** Sets the channel's stream on its device; true when taken, or when no channel is set. */
    private boolean tellDevice(int streamType) {
        // Without a channel the picker only updates the screen, so every click is taken.
        if (mChannel == null) {
            return true;
        }
        JSONObject request = new JSONObject();
        try {
            request.put("MsgType", "StreamType");
            request.put("Channel", mChannel.getModel().getChannelNO());
            request.put("StreamType", streamType);
        } catch (JSONException e) {
            return false;
        }
        // Any result other than rs_success counts as refused, and the channel keeps its old stream
        // type.
        if (RSRemoteSetting.sendRequest(mChannel.getmDevice(), request.toString()) != RSErrorCode.rs_success) {
            LogUtils.e(TAG, "stream type %d not set", streamType);
            return false;
        }
        // Stored only after the device accepted it, so the channel's stream type matches what the
        // device was last told.
        mChannel.setStreamType(streamType);
        return true;
    }

    private void choose(ObservableField<Integer> chosenColor) {
        // Compares field references rather than values to tell which button was chosen.
        isCheckMain.set(chosenColor == textMainColor);
        isCheckSub.set(chosenColor == textSubColor);
        isCheckMobile.set(chosenColor == textMobileColor);
        // All colours go back to normal before the chosen one is highlighted; in the other order
        // the reset would undo the highlight.
        textMainColor.set(R.color.stream_type_text);
        textSubColor.set(R.color.stream_type_text);
        textMobileColor.set(R.color.stream_type_text);
        customStreamColor.set(R.color.stream_type_text);
        chosenColor.set(R.color.stream_type_text_sel);
    }
}
