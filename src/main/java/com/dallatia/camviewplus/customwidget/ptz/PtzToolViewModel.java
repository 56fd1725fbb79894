/*
 * Acts as the data-binding view model and the callback target for the PTZ panel. It holds
 * observable flags that pick which section is visible: direction, cruise, preset, adjust or speed.
 * Button holds, checkbox clicks, preset actions and cruise requests become command strings built
 * by PtzControlUtil and sent through its handlePtzControl. initPtzControl() must run before
 * setRSChannel() or any command, since it creates ptzControlUtil. For IPC devices it remembers the
 * presets set on the current channel and sends them as the cruise route; other device types use a
 * line scan instead.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.IseekBar;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.brand.AboutConfig;
import com.dallatia.camviewplus.utils.PtzControlUtil;
import com.dallatia.camviewplus.utils.LogUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PtzToolViewModel implements IseekBar, CruiseCallback, PresetCallback {
    private static final String TAG = "PtzToolViewModel";

    private RSChannel mRSChannel;
    private PtzControlUtil ptzControlUtil;

    /**
     * One-based preset numbers (index + 1) for the IPC cruise route. It holds no duplicates, is
     * ordered by when each was last set, and is emptied when the channel changes.
     */
    private final ArrayList<Integer> mPointList = new ArrayList<>();
    /**
     * Speed passed to every movement command; it starts at 10 and is replaced by onValueChanged().
     */
    private int mSpeed = 10;

    /**
     * The first five flags pick the visible section, and each *Iv flag controls one matching icon.
     * autoCruise mirrors the auto-scan checkbox.
     */
    public static class ViewStatus {
        public ObservableBoolean showDirect = new ObservableBoolean(true);
        public ObservableBoolean showCruise = new ObservableBoolean(false);
        public ObservableBoolean showPresetRecycler = new ObservableBoolean(false);
        public ObservableBoolean showAdjust = new ObservableBoolean(false);
        public ObservableBoolean showSpeedup = new ObservableBoolean(false);
        public ObservableBoolean autoCruise = new ObservableBoolean(false);
        public ObservableBoolean showDirectIv = new ObservableBoolean(true);
        public ObservableBoolean showCruiseIv = new ObservableBoolean(true);
        public ObservableBoolean showPresetRecyclerIv = new ObservableBoolean(true);
        public ObservableBoolean showAdjustIv = new ObservableBoolean(true);
        public ObservableBoolean showSpeedupIv = new ObservableBoolean(true);
    }

    public ViewStatus viewStatus = new ViewStatus();

    @Inject
    public PtzToolViewModel() {
        // In adjust-only mode only the adjust section shows and all five icon flags are cleared.
        if (AboutConfig.config.isOnlyShowPtzAdjust()) {
            viewStatus.showDirect.set(false);
            viewStatus.showCruise.set(false);
            viewStatus.showPresetRecycler.set(false);
            viewStatus.showAdjust.set(true);
            viewStatus.showSpeedup.set(false);

            viewStatus.showDirectIv.set(false);
            viewStatus.showCruiseIv.set(false);
            viewStatus.showPresetRecyclerIv.set(false);
            viewStatus.showAdjustIv.set(false);
            viewStatus.showSpeedupIv.set(false);
        }
    }

    /**
     * Each call creates a new PtzControlUtil, so setRSChannel() must be called again afterwards.
     */
    public void initPtzControl() {
        ptzControlUtil = new PtzControlUtil();
    }

    public void setRSChannel(RSChannel rsChannel) {
        ptzControlUtil.setRSChannel(rsChannel);
        // The check compares objects, not contents. Passing the same channel object keeps the
        // saved route, and only a different object empties it. The channel is still pushed to
        // ptzControlUtil each time.
        if (mRSChannel == null || mRSChannel != rsChannel) {
            mRSChannel = rsChannel;
            mPointList.clear();
        }
    }

    /**
     * RepeatImageView calls this with stopped false to start a move and true to stop it. The view
     * id picks the command name and stopped picks "stop" or "start". Every call first clears the
     * autoCruise flag. An id not listed leaves result as "", and that string is still passed to
     * handlePtzControl.
     */
    public RepeatImageView.RepeatListener repeatListener = new RepeatImageView.RepeatListener() {
        @Override
        public void onRepeat(ImageView view, boolean stopped) {
            String result = "";
            boolean isLens = false;
            viewStatus.autoCruise.set(false);
            switch (view.getId()) {
                case R.id.iv_up:
                    if (stopped) {
                        result = ptzControlUtil.ptzNormal("up", mSpeed, "stop");
                    } else {
                        result = ptzControlUtil.ptzNormal("up", mSpeed, "start");
                    }
                    break;
                case R.id.iv_right_up:
                    if (stopped) {
                        result = ptzControlUtil.ptzNormal("up right", mSpeed, "stop");
                    } else {
                        result = ptzControlUtil.ptzNormal("up right", mSpeed, "start");
                    }
                    break;
                case R.id.iv_left:
                    if (stopped) {
                        result = ptzControlUtil.ptzNormal("left", mSpeed, "stop");
                    } else {
                        result = ptzControlUtil.ptzNormal("left", mSpeed, "start");
                    }
                    break;
                case R.id.iv_left_up:
                    if (stopped) {
                        result = ptzControlUtil.ptzNormal("up left", mSpeed, "stop");
                    } else {
                        result = ptzControlUtil.ptzNormal("up left", mSpeed, "start");
                    }
                    break;
                case R.id.iv_right:
                    if (stopped) {
                        result = ptzControlUtil.ptzNormal("right", mSpeed, "stop");
                    } else {
                        result = ptzControlUtil.ptzNormal("right", mSpeed, "start");
                    }
                    break;
                case R.id.iv_right_down:
                    if (stopped) {
                        result = ptzControlUtil.ptzNormal("down right", mSpeed, "stop");
                    } else {
                        result = ptzControlUtil.ptzNormal("down right", mSpeed, "start");
                    }
                    break;
                case R.id.iv_down:
                    if (stopped) {
                        result = ptzControlUtil.ptzNormal("down", mSpeed, "stop");
                    } else {
                        result = ptzControlUtil.ptzNormal("down", mSpeed, "start");
                    }
                    break;
                case R.id.iv_left_down:
                    if (stopped) {
                        result = ptzControlUtil.ptzNormal("down left", mSpeed, "stop");
                    } else {
                        result = ptzControlUtil.ptzNormal("down left", mSpeed, "start");
                    }
                    break;
                // Zoom and focus set isLens, which is passed to handlePtzControl; the direction
                // and iris branches leave it false.
                case R.id.iv_plus_zoom:  // zoom in.
                    if (stopped) {
                        result = ptzControlUtil.ptzNormal("zoom in", mSpeed, "stop");
                    } else {
                        result = ptzControlUtil.ptzNormal("zoom in", mSpeed, "start");
                    }
                    isLens = true;
                    break;
                case R.id.iv_minus_zoom: // zoom out.
                    if (stopped) {
                        result = ptzControlUtil.ptzNormal("zoom out", mSpeed, "stop");
                    } else {
                        result = ptzControlUtil.ptzNormal("zoom out", mSpeed, "start");
                    }
                    isLens = true;
                    break;
                case R.id.iv_plus_focus: // focus near.
                    if (stopped) {
                        result = ptzControlUtil.ptzNormal("focus near", mSpeed, "stop");
                    } else {
                        result = ptzControlUtil.ptzNormal("focus near", mSpeed, "start");
                    }
                    isLens = true;
                    break;
                case R.id.iv_minus_focus: // focus far.
                    if (stopped) {
                        result = ptzControlUtil.ptzNormal("focus far", mSpeed, "stop");
                    } else {
                        result = ptzControlUtil.ptzNormal("focus far", mSpeed, "start");
                    }
                    isLens = true;
                    break;
                case R.id.iv_plus_iris: // iris open.
                    if (stopped) {
                        result = ptzControlUtil.ptzNormal("iris open", mSpeed, "stop");
                    } else {
                        result = ptzControlUtil.ptzNormal("iris open", mSpeed, "start");
                    }
                    break;
                case R.id.iv_minus_iris: // iris close.
                    if (stopped) {
                        result = ptzControlUtil.ptzNormal("iris close", mSpeed, "stop");
                    } else {
                        result = ptzControlUtil.ptzNormal("iris close", mSpeed, "start");
                    }
                    break;
            }
            // One dispatch covers every branch, with the speed read from mSpeed at the time of the
            // event.
            ptzControlUtil.handlePtzControl(result, isLens);
        }
    };

    /**
     * Posts code 1 with this model to whoever is listening on the default EventBus; closing the
     * panel is left to that receiver.
     */
    public void onClose() {
        EventBus.getDefault().post(new LivePtzViewEvent(1, this));
    }

    /**
     * Each section method sets exactly one of the five section flags true and the rest false, so
     * only one section shows at a time.
     */
    public void onDirect() {
        viewStatus.showDirect.set(true);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
    }

    public void onCruise() {
        viewStatus.showDirect.set(false);
        viewStatus.showCruise.set(true);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
    }

    public void onPreset() {
        viewStatus.showDirect.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(true);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
    }

    public void onAdjust() {
        viewStatus.showDirect.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(true);
        viewStatus.showSpeedup.set(false);
    }

    public void onSpeedup() {
        viewStatus.showDirect.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(true);
    }

    /**
     * Taps on views other than a CheckBox are ignored. The flag flips first, then "auto scan"
     * start or stop is sent to match the new state.
     */
    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            String result;
            if (!viewStatus.autoCruise.get()) {
                viewStatus.autoCruise.set(true);
                result = ptzControlUtil.ptzNormal("auto scan", mSpeed, "start");
            } else {
                viewStatus.autoCruise.set(false);
                result = ptzControlUtil.ptzNormal("auto scan", mSpeed, "stop");
            }
            ptzControlUtil.handlePtzControl(result);
        }
    }

    /**
     * Needs setRSChannel() first, since mRSChannel is read without a null check. For IPC an empty
     * route sends nothing. Otherwise ptzSetCruise sends the route, and the cruise is called only
     * in onSuccess; a failure is just logged.
     */
    @Override
    public void startCruise() {
        String result;
        if (mRSChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC) {
            if (mPointList.size() <= 0) return;

            // The list is copied into an array because ptzSetCruise takes Integer[].
            Integer[] points = new Integer[mPointList.size()];
            mPointList.toArray(points);

            result = ptzControlUtil.ptzSetCruise(points, mSpeed);
            ptzControlUtil.handlePtzControl(result, new PtzControlUtil.PtzCommandCallback() {
                @Override
                public void onFail() {
                    LogUtils.e(TAG, "set cruise failed");
                }

                @Override
                public void onSuccess() {
                    String result = ptzControlUtil.ptzCallParamCruise();
                    ptzControlUtil.handlePtzControl(result);
                }
            });
        } else {
            // Devices that are not IPC run a line scan. stopCruise() sends "scan line" stop for
            // every device type, IPC included.
            result = ptzControlUtil.ptzNormal("scan line", mSpeed, "start");
            ptzControlUtil.handlePtzControl(result);
        }
    }



    @Override
    public void stopCruise() {
        String result = ptzControlUtil.ptzNormal("scan line", mSpeed, "stop");
        ptzControlUtil.handlePtzControl(result);
    }

    /**
     * The value from PtzToolView is seek progress × 10. It applies only to commands sent after
     * this point.
     */
    @Override
    public void onValueChanged(int value) {
        mSpeed = value;
    }

    /**
     * For IPC the one-based number is removed and then added again, which moves a preset set twice
     * to the end. Setting 2, 5 and then 2 gives [6, 3]. The preset command itself always uses the
     * zero-based point.
     */
    @Override
    public void setPoint(int point) {
        if (mRSChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC) {
            if (mPointList.contains(point + 1)) {
                // Integer.valueOf forces remove(Object); a bare int would call remove(int) and
                // remove by position.
                mPointList.remove(Integer.valueOf(point + 1));
            }
            mPointList.add(point + 1);
        }
        String result = ptzControlUtil.ptzPreset("set", point);
        ptzControlUtil.handlePtzControl(result);
    }


    /**
     * Calling a preset sends only the command and leaves the cruise route as it is.
     */
    @Override
    public void callPoint(int index) {
        String result = ptzControlUtil.ptzPreset("call", index);
        ptzControlUtil.handlePtzControl(result);
    }

    @Override
    public void clearPoint(int index) {

        // A cleared preset also leaves the IPC cruise route, so the next startCruise skips it.
        if (mRSChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC) {
            if (mPointList.contains(index + 1)) {
                mPointList.remove(Integer.valueOf(index + 1));
            }
        }
        String result = ptzControlUtil.ptzPreset("clear", index);
        ptzControlUtil.handlePtzControl(result);
    }

    /**
     * Lets a layout's "repeat" attribute attach a listener, such as repeatListener above, to a
     * RepeatImageView.
     */
    @BindingAdapter(value = {"repeat"}, requireAll = false)
    public static void setRepeatListener(RepeatImageView view, RepeatImageView.RepeatListener listener) {
        view.setRepeatListener(listener);
    }

}
