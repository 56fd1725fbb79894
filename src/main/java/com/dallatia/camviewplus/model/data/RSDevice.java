/*
 * Keeps one camera device's state for data-bound screens: its stored DeviceModel, its login
 * connection, the parsed login response and its list of RSChannel objects. login() starts a
 * DeviceConnection with this object as the DeviceCallback. The SDK callbacks wrap their strings in
 * Messages for mHandler, which runs processConnectionStatus or processAlarm on the handler's
 * thread. A "success" status stores the login response, and updateDeviceInfos then derives the
 * device type, channel list and push ID, saving through GreenDao and posting EventBus events. The
 * capability checks test bits of that stored response, so they read false until a success status
 * has arrived.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.DeviceConnection;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine.ActionEventType;
import com.dallatia.camviewplus.model.data.RSDefine.ConnectionType;
import com.dallatia.camviewplus.model.data.RSDefine.RSDeviceType;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.RSPushType;
import com.dallatia.camviewplus.utils.brand.AboutConfig;
import com.dallatia.camviewplus.utils.FileLogger;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.ResourceUtils;
import com.dallatia.camviewplus.utils.ChannelListUtils;
import com.dallatia.camviewplus.utils.ListUtils;
import com.dallatia.sdkwrapper.callback.DeviceCallback;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RSDevice extends BaseDeviceExpandableItem<RSChannel> implements DeviceCallback{

    private static final String TAG = RSDevice.class.getSimpleName();

    private static final String ZIP_CHANNEL_NAME = "Zip Camera";
    /**
     * Name template for new channels, chosen by comparing two package-name strings; with the
     * strings shown it is "Channel%02d". updateChannelObjs passes a one-based number, so list
     * index 0 becomes "Channel01".
     */
    private static final String DEFAULT_CHANNEL_NAME = "com.example.client".equals("com.example.viewer") ? "Camera%02d" : "Channel%02d";
    /**
     * Used only for MDVR channels past the analog count, which are numbered again from 1.
     */
    private static final String DEFAULT_IP_CHANNEL_NAME = "com.example.client".equals("com.example.viewer") ? "IP Camera%02d" : "IP Channel%02d";

    /**
     * The stored device record; setModel copies its name and push flag into the observables.
     */
    private DeviceModel model;
    /**
     * Changed only through setConnected, which also sets each channel's online flag.
     */
    public final ObservableBoolean isConnected = new ObservableBoolean(false);
    /**
     * Non-null from the start of a login until logout. processConnectionStatus and processAlarm
     * ignore callbacks while it is null.
     */
    private DeviceConnection mConnection;

    // parameters from login response
    private JSONObject mLoginRsp = null;
    /**
     * Stays DVR until updateDeviceInfos decodes it from HighType in the login response.
     */
    private RSDeviceType mDeviceType = RSDeviceType.DVR;
    /**
     * Taken from "ChannelNum" and does not count the zero channel that updateChannelObjs may
     * append.
     */
    private int mChannelNum;
    private int mAnalogChannelNum;

    /**
     * Reads true before the first login, then is replaced by PageControl bit 11.
     */
    private Boolean isSupportDoubleStreamRecord = true;   // defualt support anytime

    /**
     * Set back to normal by login and logout. P2P or relay is set only from "p2p mode" or "relay
     * mode" statuses, and isNeedRelayLimited reads it.
     */
    public final ObservableField<ConnectionType> mConnectionType = new ObservableField<>(ConnectionType.CONNECTION_NORMAL);
    /**
     * Holds the localized status text that processConnectionStatus and MsgRemoteCHStatusReq
     * choose.
     */
    public final ObservableField<String> mConnectionState = new ObservableField<>("");
    public final ObservableField<String> deviceNameObservable = new ObservableField<>("");
    public final ObservableField<Boolean> pushOnObservable = new ObservableField<>(false);
    // 设备的撤布防状态
    public final ObservableField<Boolean> mAlarmSwitch = new ObservableField<>(false);
    /**
     * Refreshed on each successful login from isSupportAlarmManual.
     */
    public final ObservableField<Boolean> manualAlarmObservable = new ObservableField<>(false);
    private boolean isExpanded = false;
    /**
     * These three hold the raw JSON text of the matching reports, stored as received, for
     * observers to parse.
     */
    public ObservableField<String> mMsgDevAllStatusReq = new ObservableField<>("");
    public ObservableField<String> mMsgDevParamChangeReport = new ObservableField<>("");
    public ObservableField<String> mMsgFtpUpgradeAlarm = new ObservableField<>("");
    /**
     * setDevTalkStatus copies this flag to every channel's isDevTalking.
     */
    public ObservableBoolean isDeviceTalkingState = new ObservableBoolean(false);

    /**
     * Leaves model null, so setModel must run before login, isNeedRelayLimited or any callback
     * reads model.
     */
    public RSDevice() {

    }

    public RSDevice(DeviceModel deviceModel) {

        setModel(deviceModel);
    }

    public List<RSChannel> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<RSChannel> channelList) {
        this.channelList = channelList;
    }

    public DeviceModel getModel() {
        return model;
    }

    public void setModel(DeviceModel deviceModel) {
        model = deviceModel;

        deviceNameObservable.set(model.getDevName());
        // A push flag of 1 means on, and any other value means off.
        pushOnObservable.set(model.getPushOn() == 1);
    }

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
    }

    @Override
    public int getLevel() {
        return RSDefine.ExpandableLevel.EXPAND_LEVEL_0.ordinal();
    }

    public String getMsgDevAllStatusReq() {
        return mMsgDevAllStatusReq.get();
    }

    /**
     * Collects each channel's info object, in list order, from the list that
     * ChannelListUtils.getChannelListNoZero returns; an empty channel list gives an empty array.
     */
    public JSONArray getMsgRemoteCHStatusReq() {
        JSONArray result = new JSONArray();

        List<RSChannel> channelListNoZero = ChannelListUtils.getChannelListNoZero(channelList);
        for (RSChannel rsChannel : channelListNoZero) {
            result.put(rsChannel.getmChannelInfo());
        }

        return result;
    }

    public DeviceConnection getmConnection() {
        return mConnection;
    }

    public RSDeviceType getmDeviceType() {
        return mDeviceType;
    }

    public JSONObject getmLoginRsp() {
        return mLoginRsp;
    }

    public int getAnalogChannelNum() {
        return mAnalogChannelNum;
    }

    public int getChannelNum() {
        return mChannelNum;
    }

    public ConnectionType getConnectionType() {
        return mConnectionType.get();
    }

    /**
     * Each smart-home check first requires the app-level switch in AboutConfig, then the device's
     * own bit.
     */
    public boolean isSupportAwsSmartHome() {

        if (!AboutConfig.INSTANCE.isEnableSmartHome()) {
            return false;
        }

        return supportByControlBitArray(57);
    }

    public boolean isSupportGoogleSmartHome() {
        if (!AboutConfig.INSTANCE.isEnableSmartHome()) {
            return false;
        }

        return supportByControlBitArray(56);
    }

    public boolean isSupportGoogleHome() {
        if (!AboutConfig.INSTANCE.isEnableSmartHome()) {
            return false;
        }

        // Bit 3 of ControlBit: a value of 8 (binary 1000) gives true and 7 gives false. optLong
        // reads a missing key as 0.
        return mLoginRsp != null && (mLoginRsp.optLong("ControlBit") >> 3 & 1) == 1;
    }

    public boolean isSupportSmartHome() {
        return isSupportGoogleHome() || isSupportAwsSmartHome() || isSupportGoogleSmartHome();
    }

    public boolean isWirelessDevice() {

        if (!isConnected.get()) {
            return false;
        }

        if (mLoginRsp == null) {
            return false;
        }

        // Bit 3 of ControlBit2, read only while connected and after a login response exists.
        return (mLoginRsp.optLong("ControlBit2") >> 3 & 1) != 0;
    }

    /**
     * player is a bit position in UserSetRight. With UserSetRight 5 (binary 101), player 2 gives
     * true and player 1 gives false.
     */
    public boolean hasPermission(int player) {

        if (!isConnected.get()) {
            return false;
        }

        if (mLoginRsp == null) {
            return false;
        }

        return (mLoginRsp.optLong("UserSetRight") >> player & 1) == 1;
    }

    /**
     * A zero channel needs a login response, a device type other than IPC and ZeroChFlag equal to
     * 1.
     */
    public boolean isSupportZeroChannel() {
        boolean supportZeroChannel;

        if (mLoginRsp == null) {
            supportZeroChannel = false;
        }
        else if (RSDeviceType.IPC.equals(mDeviceType)) {
            supportZeroChannel = false;
        }
        else {
            supportZeroChannel = mLoginRsp.optInt("ZeroChFlag") == 1;
        }

        return supportZeroChannel;
    }

    public boolean isSupportDoubleStreamPlayback() {
        return isSupportDoubleStreamRecord;
    }

    public boolean isSupportPIR() {
        // Bit 12 of PageControl2; the two PageControl helpers read their field as a 64-bit long,
        // so positions up to 63 work.
        return supportByPageControl2(12);
    }

    public boolean checkIsSupportThumbnail() {

        return supportByPageControl2(4);
    }

    public boolean checkIsSupportIntellect() {

        // Both PageControl bits 3 and 5 must be set.
        return supportByPageControl(3) && supportByPageControl(5);
    }

    public boolean checkIsSupportCouldActive() {
        return supportByControlBitArray(33);
    }

    public boolean checkIsSupportFaceObjectsSearch() {

        if (!AboutConfig.INSTANCE.isSupportIntelligence()) {
            return false;
        }

        return supportByControlBitArray(32);
    }
    public boolean checkIsSupportPushJsonParameter() {
        return supportByControlBitArray(13);
    }
    public boolean checkIsSupportFaceParameter() {
        if (!AboutConfig.INSTANCE.isSupportIntelligence()) {
            return false;
        }

        return supportByControlBitArray(7);
    }

    public boolean checkIsSupportAlarmSchedule(){
        return supportByControlBitArray(15);
    }

    public boolean checkIsAIAlarmoutNormal() {
        return supportByControlBitArray(93);
    }

    public boolean checkIsSupportAlarmSwitch(){
        if (!AboutConfig.INSTANCE.enableAlarmSwitch()) {
            return false;
        }


        return supportByControlBitArray(60);
    }

    public boolean isLiteosWirelessDevice() {
        if (!isConnected.get()) {
            return false;
        }
        return supportByControlBitArray(43);
    }

    // Relay connections are limited for "RSV" serial addresses that are not 20 characters long
    public boolean isNeedRelayLimited() {
        // Addresses with a dot are never limited. For example "RSV" plus 16 characters (19 in all)
        // over relay gives true, and a 20-character one gives false.
        String deviceAddress = model.getAddress();
        // Guards the substring below, which would throw on a shorter address.
        if(deviceAddress.length() < 3){
            return false;
        }
        if (deviceAddress.contains(".")) {
            return false;
        }

        String head = deviceAddress.substring(0, 3);
        return head.equals("RSV") && deviceAddress.length() != 20 && mConnectionType.get() == ConnectionType.CONNECTION_RELAY;
    }

    public boolean isSupportAlarmManual(){
        if (!AboutConfig.INSTANCE.enableManualAlarm()) {
            return false;
        }

        return supportByControlBitArray(68);
    }

    public boolean isShowAIAlgorithm(){

        return supportByControlBitArray(120);
    }
    public boolean isSupportAIPerimeterAndTripwire(){
        return supportByControlBitArray(91);
    }

    public boolean isSupportG726() {
        return supportByControlBitArray(126);
    }

    /**
     * An IPC with ControlBitArray bit 102 can talk only when TalkMode is 0. Without that bit it
     * needs DualtalkShowTag 1 and no channel reporting flood-light support. Other device types
     * need only DualtalkShowTag 1.
     */
    public boolean isSupportDeviceTalk() {

        if (!isConnected.get()) {
            return false;
        }

        if (mLoginRsp == null) {
            return false;
        }

        int dualtalkShowTag = mLoginRsp.optInt("DualtalkShowTag");

        if (getmDeviceType() == RSDeviceType.IPC) {
            int talkMode = mLoginRsp.optInt("TalkMode");

            if (supportByControlBitArray(102)) {
                return talkMode == 0;
            }

            if (dualtalkShowTag == 1) {
                return !checkChannelSupportFloodLight();
            }

            return false;
        }
        else {

            return dualtalkShowTag == 1;
        }
    }

    public boolean isSupportIOAlarm() {

        if (getmLoginRsp() != null) {

            try {
                // getInt throws when the key is missing or not a number; that case is caught and
                // reads as unsupported.
                int alarmOutNum = getmLoginRsp().getInt("AlarmOutNum");

                if (alarmOutNum > 0) {
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public boolean isSupportFTPUpdate() {

        // The value stays -1 unless the device is connected and the key parses, and only a value
        // of 1 counts as support.
        int ftpUpdateValue = -1;

        if (getmLoginRsp() != null && isConnected.get()) {

            try {
                ftpUpdateValue = getmLoginRsp().getInt("RemoteFtpUpgradeSupport");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        return ftpUpdateValue == 1;
    }

    /**
     * The bit number is split into a 32-bit word of ControlBitArray and a bit inside it. For
     * example, 57 reads word 1, bit 25, and 139 reads word 4, bit 11. optInt gives 0 for an index
     * past the array's end, so those bits read as unsupported. Before a login response arrives,
     * or when it has no ControlBitArray, every bit reads false.
     */
    public boolean supportByControlBitArray(int value) {

        JSONArray controlBitArray = mLoginRsp != null ? mLoginRsp.optJSONArray("ControlBitArray") : null;
        if (controlBitArray != null) {
            int offset = value%32;
            int index = value / 32;
            return (controlBitArray.optInt(index)>>offset&1) == 1;
        }

        return false;
    }

    public boolean supportByPageControl(int value) {

        // For example, a PageControl of 0x800 has bit 11 set, so supportByPageControl(11) is true.
        return mLoginRsp != null && (mLoginRsp.optLong("PageControl") >> value & 1) == 1;
    }

    public boolean supportByPageControl2(int value) {

        return mLoginRsp != null && (mLoginRsp.optLong("PageControl2") >> value & 1) == 1;
    }

    public boolean isSupportPersonDetection() {
        return supportByControlBitArray(139);
    }

    /**
     * An existing connection returns success without starting a second login. The connection type
     * goes back to normal first, because P2P and relay come in later as status reports. A login
     * that fails to start keeps no connection, so the next call tries again.
     */
    public RSErrorCode login() {

        if (!NetworkUtils.isConnected()) {

            return RSErrorCode.rs_fail;
        }

        if (mConnection != null) {
            return RSErrorCode.rs_success;
        }

        setConnectionType(ConnectionType.CONNECTION_NORMAL);

        mConnection = new DeviceConnection();
        try {
            // Passes this object as the callback, so progress comes back through
            // connction_callback_process on the SDK's thread.
            RSErrorCode code = mConnection.startLogin(this);
            if (code != RSErrorCode.rs_success) {
                mConnection = null;
            }
            return code;
        } catch (JSONException e) {
            e.printStackTrace();
            mConnection = null;

            return RSErrorCode.rs_parse_json_error;
        }
    }

    public RSErrorCode logout() {
        // Stops the connection and clears the field so late callbacks are ignored. It then marks
        // every channel offline and posts device event 0 with no data.
        if (mConnection != null) {
            FileLogger.i(TAG, "===>>  logout dev: " + deviceNameObservable.get());
            mConnection.startLogout();
            mConnection = null;
            setConnected(false);
            sendDeviceEvent(0, null);
        }

        // Runs even when no connection existed, so the type always ends as normal.
        setConnectionType(ConnectionType.CONNECTION_NORMAL);

        return RSErrorCode.rs_success;
    }
    /**
     * "chn" is a position in channelList, not a channel number, and out-of-range values are
     * ignored. For {"chn":1,"AudioAlarmSwitch":0,"FloodLightMode":1}, channel 1 gets its light on
     * and its alert off. A missing key throws JSONException, which mHandler catches.
     */
    private void updateFloodLightStatus(String data) throws JSONException {

        JSONObject o = new JSONObject(data);

        int chn = o.getInt("chn");
        int audioAlarm = o.getInt("AudioAlarmSwitch");
        int floodLightMode = o.getInt("FloodLightMode");
        if (chn < 0 || chn >= channelList.size()) {
            return;
        }

        RSChannel channel = channelList.get(chn);
        if (floodLightMode == 1) {
            channel.isFloodLightOn.set(true);
        }
        else {
            channel.isFloodLightOn.set(false);
        }

        if (audioAlarm == 1) {
            channel.isFloodAlertOn.set(true);
        }
        else {
            channel.isFloodAlertOn.set(false);
        }
    }
    /**
     * Runs on mHandler's thread and switches on the report type; types not listed fall through and
     * change nothing.
     */
    private void processAlarm(String type, String data) throws JSONException{
        if (mConnection == null) {
            return;
        }
        LogUtils.e(TAG, "device id = %d =====process alarm type: %s", model.getPrimaryKey(), type);

        switch (type) {
            // The raw text is stored first. Then three separate parses run, each only when its
            // capability check passes.
            case "MsgDevAllStatusReq":
                mMsgDevAllStatusReq.set(data);
                if (checkIsSupportAlarmSwitch()) {
                    JSONObject o = new JSONObject(data);
                    mAlarmSwitch.set(o.getInt("AlarmSwitch") == 1);
                }

                if (isSupportZeroChannel()) {
                    JSONObject obj = new JSONObject(data);
                    int zeroChSwitch = obj.optInt("zeroChSwitch");
                    // The zero channel sits at list position ChannelNum because updateChannelObjs
                    // appends it after the regular channels. zeroChSwitch 2 shows it online, and
                    // any other value, including a missing key, hides it.
                    int channelNum = mLoginRsp.getInt("ChannelNum");
                    if (zeroChSwitch == 2) {
                        if (!ListUtils.indexOutOfBound(channelList, channelNum)) {
                            RSChannel rsChannel = channelList.get(channelNum);
                            rsChannel.isZeroChannel.set(true);
                            rsChannel.isOnline.set(true);
                            rsChannel.isShowZeroChannel.set(true);
                        }
                    }
                    else {
                        if (!ListUtils.indexOutOfBound(channelList, channelNum)) {
                            RSChannel rsChannel = channelList.get(channelNum);
                            rsChannel.isZeroChannel.set(true);
                            rsChannel.isOnline.set(false);
                            rsChannel.isShowZeroChannel.set(false);
                        }
                    }
                }

                if (isSupportAlarmManual()) {
                    // OutputNum is read by list position, one entry for each channel in
                    // channelList.
                    JSONArray array = new JSONObject(data).getJSONArray("OutputNum");
                    for (int i = 0; i < channelList.size(); i++) {
                        int v = array.getInt(i);
                        channelList.get(i).setOutPutNum(v);
                    }
                }
                break;
            case "MsgDevParamChangeReport":
                mMsgDevParamChangeReport.set(data);
                break;
            // For NVR and MDVR, this report rather than login success marks the device connected.
            // Each channel takes the array entry at its own channel number, and numbers at or past
            // the array length are skipped. With 4 entries, a zero channel numbered 4 stays
            // unchanged.
            case "MsgRemoteCHStatusReq":
                JSONArray array = new JSONArray(data);
                final int count = array.length();
                if (mDeviceType == RSDeviceType.MDVR || mDeviceType == RSDeviceType.NVR) {
                    setConnected(true);
                    mConnectionState.set(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECTED));

                    for (RSChannel rsChannel : channelList) {
                        if (rsChannel.getModel().getChannelNO() < count) {
                            rsChannel.setmChannelInfo((JSONObject) array.get(rsChannel.getModel().getChannelNO()));
                        }
                    }
                }
                break;
            case "MsgDevStatReport":
                JSONObject object = new JSONObject(data);
                // A Channel at or past ChannelNum on a device with a zero channel reports the zero
                // channel's status. Status 2 sets it online and shown, and anything else sets it
                // offline and hidden.
                int channel = object.getInt("Channel");
                int chNum = mLoginRsp.getInt("ChannelNum");
                if (isSupportZeroChannel() && channel >= chNum) {
                    int status = object.getInt("Status");
                    LogUtils.d(TAG, "===MsgDevStatReport status: " + status +"  channelNo: " + channel);
                    if (status == 2) {
                        // Returning here ends processing the same way break would, since nothing
                        // follows the switch.
                        if (chNum < 0 || chNum >= channelList.size()) {
                            return;
                        }
                        RSChannel rsChannel = channelList.get(chNum);
                        if (rsChannel != null) {
                            rsChannel.isZeroChannel.set(true);
                            rsChannel.isOnline.set(true);
                            rsChannel.isShowZeroChannel.set(true);
                        }
                    }
                    else {
                        if (chNum < 0 || chNum >= channelList.size()) {
                            return;
                        }
                        RSChannel rsChannel = channelList.get(chNum);
                            rsChannel.isOnline.set(false);
                            rsChannel.isZeroChannel.set(true);
                            rsChannel.isShowZeroChannel.set(false);
                    }
                }
                else if (channel >= 0 && channel < channelList.size()) {

                    // Regular channels are addressed by list position, and out-of-range values are
                    // ignored.
                    channelList.get(channel).updateChannelInfo(object);
                }
                break;
            case "MsgFtpUpgradeAlarm":
                mMsgFtpUpgradeAlarm.set(data);
                break;
            case "MsgCustomReportInfo":
                JSONObject customReport = new JSONObject(data);
                int alarmSwitch = customReport.getInt("alarmSwitch");
                mAlarmSwitch.set(alarmSwitch == 1);
                break;
            case "MsgDevPreviewChangeReport":
                updateFloodLightStatus(data);
                break;
            // optInt reads a missing "chn" as 0. optString gives an empty string for a missing
            // "Name", so the empty check drops that case.
            case "MsgChNameChange":
                JSONObject json = new JSONObject(data);
                int chn = json.optInt("chn");
                String name = json.optString("Name");

                if (name == null) {
                    return;
                }

                if (name.isEmpty()) {
                    return;
                }

                if (chn >= 0 && chn < channelList.size()) {
                    channelList.get(chn).updateChannelName(name);
                }
                break;
            case "MsgDevNameChange":
                JSONObject nameChange = new JSONObject(data);
                String deviceName = nameChange.optString("Name");
                if (deviceName == null) {
                    return;
                }

                if (deviceName.isEmpty()) {
                    return;
                }

                // The new name goes to the model, the observable and the database, in that order.
                model.setDevName(deviceName);
                deviceNameObservable.set(deviceName);
                GreenDaoHelper.getDeviceModelDao().update(model);
                //同时也同步更新到警报信息表
                AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(model.getDevName(), model.getPushID());
                break;
            case "FtpUpgradeTest":

                break;
            // Each array element holds "ch" as a list position and "state"; missing keys read as
            // 0.
            case "MsgVLossAlarm":
                if (data == null) {
                    return;
                }

                JSONArray videoLossList = new JSONArray(data);

                for (int i = 0; i < videoLossList.length(); i++) {
                    JSONObject obj = (JSONObject) videoLossList.get(i);

                    int ch = obj.optInt("ch");
                    int state = obj.optInt("state");

                    if (ch >= 0 && ch < channelList.size()) {

                        channelList.get(ch).updateVideoLossStatus(state);
                    }
                }
                break;
            // This type and the next, like FtpUpgradeTest, are accepted but change nothing.
            case "RSSDKChannelStatus":

                break;
            case "RSSDKAlarmStatus":

                break;
        }
    }

    /**
     * Sets the device flag and the same value on every channel.
     */
    public void setDevTalkStatus(boolean isTalking) {
        isDeviceTalkingState.set(isTalking);
        for (RSChannel channel : channelList) {

            channel.isDevTalking.set(isTalking);
        }
    }
    /**
     * Does nothing when the state is unchanged, so channel flags change only on a transition. A
     * disconnect sets all channels offline. A connect sets them online except on NVR and MDVR,
     * whose channels wait for per-channel reports.
     */
    private void setConnected(boolean isConnect) {

        if (isConnected.get() == isConnect) {
            return;
        }

        isConnected.set(isConnect);

        for (RSChannel rsChannel : channelList) {

            if (!isConnect) {
                rsChannel.isOnline.set(false);
            }
            else if (mDeviceType == RSDeviceType.MDVR || mDeviceType == RSDeviceType.NVR) {
                continue;
            }
            else {
                rsChannel.isOnline.set(true);
            }
        }
     }

     private void setConnectionType(ConnectionType connectionType) {

        if (mConnectionType.get() == connectionType) {
            return;
        }

        mConnectionType.set(connectionType);
     }

    /**
     * Maps the status text to a code from 0 to 14, then acts on the code. Unrecognized text keeps
     * -1, which matches no case and changes nothing.
     */
    private void processConnectionStatus(String data) throws JSONException {
        if (mConnection == null) {
            return;
        }

        JSONObject loginStatus = new JSONObject(data);

        String status = loginStatus.getString("status");
        LogUtils.e("connect", model.getDevName()+" "+status);
        int stateStatus = -1;
        switch (status) {
            case "success":
                stateStatus = 0;
                break;
            case "connecting":
                stateStatus = 1;
                break;
            case "ip filter":
                stateStatus = 2;
                break;
            case "user disabled":
                stateStatus = 3;
                break;
            case "force change password":
                stateStatus = 4;
                break;
            case "force close brower":
                stateStatus = 5;
                break;
            case "close":
                stateStatus = 6;
                break;
            case "unknown error":
                stateStatus = 7;
                break;
            case "user logined":
                stateStatus = 8;
                break;
            case "user or password error":
                stateStatus = 9;
                break;
            case "user no right":
                stateStatus = 10;
                break;
            case "max user":
                stateStatus = 11;
                break;
            case "forbidden ip":
                stateStatus = 12;
                break;
            case "p2p mode": 
                stateStatus = 13;
                break;
            case "relay mode": 
                stateStatus = 14;
                break;
        }

        switch (stateStatus) {
            case 0:
                // 链接成功
                String rsp = mConnection.getLoginRsp();

                // Every capability check reads this object, so it must be stored before
                // updateDeviceInfos runs.
                mLoginRsp = new JSONObject(rsp);

                updateDeviceInfos();

                // NVR and MDVR stay unconnected here until a MsgRemoteCHStatusReq arrives.
                if (mDeviceType == RSDeviceType.NVR || mDeviceType == RSDeviceType.MDVR) {

                }
                else {
                    setConnected(true);
                    mConnectionState.set(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECTED));
                }
                break;

            case 1: {
                mConnectionState.set(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECTING));
                break;
            }
            // Statuses 2 through 5 all show the same "connecting" text.
            case 2: {
                mConnectionState.set(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECTING));
                break;
            }
            case 3: {
                mConnectionState.set(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECTING));
                break;
            }
            case 4: {
                mConnectionState.set(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECTING));
                break;
            }
            case 5: {
                mConnectionState.set(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECTING));
                break;
            }
            case 6: {
                // mConnection is kept, so login() keeps returning success without reconnecting
                // until logout runs.
                setConnected(false);
                mConnectionState.set(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECT_CLOSE));
                break;
            }
            case 7: {

                mConnectionState.set(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECT_ERROR));
                break;
            }
            case 8: {

                mConnectionState.set(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECT_LOGINED));
                break;
            }
            case 9: {

                mConnectionState.set(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECT_USER_ERROR));
                // Unlike the other failures, this one logs out and clears the connection, so the
                // next login() starts a fresh attempt.
                logout();
                break;
            }
            case 10: {

                mConnectionState.set(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECT_NO_PERMISSION));
                break;
            }
            case 11: {

                mConnectionState.set(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECT_USER_MAX));
                break;
            }
            case 12: {

                mConnectionState.set(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECT_IP_ILLEGAL));
                break;
            }
            case 13: {
                // P2P and relay change only the connection type and leave the state text as it is.
                setConnectionType(ConnectionType.CONNECTION_P2P);
                break;
            }
            case 14: {
                setConnectionType(ConnectionType.CONNECTION_RELAY);
                break;
            }
        }
    }

    private void updateDeviceInfos() throws JSONException {
        if (mLoginRsp == null) {
            return;
        }

        // The device type comes from bits 8 to 11 of HighType; for example, 0x0312 gives (0x312 >>
        // 8) & 0x0F = 3.
        mDeviceType = RSDeviceType.valueOf((mLoginRsp.getInt("HighType")>>8) & 0x0F);

        model.setPushType(mLoginRsp.getInt("PushType"));
        model.setDevName(mLoginRsp.getString("DeviceName"));
        deviceNameObservable.set(model.getDevName());

        mAnalogChannelNum = mLoginRsp.getInt("AnalogChNum");
        // PageControl bit 11 replaces the default of true.
        isSupportDoubleStreamRecord = supportByPageControl(11);
        manualAlarmObservable.set(isSupportAlarmManual());

        // Only a model that already has a primary key is saved; otherwise the changes stay in
        // memory.
        if (model.getPrimaryKey() != null) {
            GreenDaoHelper.getDeviceModelDao().update(model);
        }

        mChannelNum = mLoginRsp.getInt("ChannelNum");
        // Resizes the channel list only after the count and device type are set, because naming
        // depends on both.
        updateChannelObjs(mChannelNum);

        // The previous push ID is kept so a change can be detected after the new one is read.
        String oldPushId = model.getPushID();
        int pushChanged = 0;

        // get push id
        if (model.getPushType() == RSPushType.BaiDuPush.getValue()) {
            String pushId = mLoginRsp.getString("MacAddr");
            model.setPushID(pushId);
        }
        else if (model.getPushType() == RSPushType.GCMPush.getValue()) {
            String pushId = mLoginRsp.getString("p2pId");
            model.setPushID(pushId);
        }
        else if (model.getPushType() == RSPushType.DallaTiaPush.getValue()) {

            String pushId = mLoginRsp.getString("MacAddr");
            model.setPushID(pushId);
        }
        else if (model.getPushType() == RSPushType.TutkPush.getValue()) {
            String pushId = mLoginRsp.getString("p2pId");
            model.setPushID(pushId);
        }

        if (model.getPrimaryKey() != null){
            GreenDaoHelper.getDeviceModelDao().update(model);
        }

        // 如果PushID发生了改变，即使之前推送是关闭的，也需要注销这个错误的PushID
        if (!TextUtils.isEmpty(oldPushId) && !oldPushId.equals(model.getPushID())) {

            // Forces the register event below even when push is off. For example, old ID "A", new
            // ID "B" and push off post a close for A and then an open for B.
            pushChanged = 1;

            Bundle bundle = new Bundle();
            bundle.putInt("PushType", model.getPushType());
            bundle.putString("pushID", oldPushId);
            bundle.putLong("PrimaryKey", model.getPrimaryKey());
            bundle.putInt("open", 0);
            EventBus.getDefault().post(new ActionEvent(ActionEventType.ProcessDevicePush, bundle));
        }

        if (model.getPushOn() == 1 || pushChanged == 1) {

            Bundle bundle = new Bundle();
            bundle.putInt("PushType", model.getPushType());
            bundle.putString("pushID", model.getPushID());
            bundle.putLong("PrimaryKey", model.getPrimaryKey());
            bundle.putInt("open", 1);
            EventBus.getDefault().post(new ActionEvent(ActionEventType.ProcessDevicePush, bundle));
        }
        //同时也同步更新到警报信息表
        AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(model.getDevName(), model.getPushID());

    }

    private void updateChannelObjs(int channelNum) throws JSONException {

        // Rereads the same ChannelNum that updateDeviceInfos passes in; chNum marks where the zero
        // channel starts.
        int chNum = mLoginRsp.getInt("ChannelNum");
        int limitedNum = channelNum;

        boolean isSupportZeroChannel = isSupportZeroChannel();
        if (isSupportZeroChannel) {
            // The zero channel adds one slot after the regular channels.
            limitedNum++;
        }

        LogUtils.d(TAG, "======updateChannelObjs  channel num: "+limitedNum+"  channel list size: "+channelList.size());

        // An unchanged size returns early, and no list event is posted.
        if (channelList.size() == limitedNum) {
            return;
        }

        if (channelList.size() > limitedNum) {
            // Shrinking removes channels numbered at or past the target. Each one posts device
            // event 2 with the channel, and its row is deleted when the device is persisted.
            for (Iterator<RSChannel> iterator = channelList.iterator(); iterator.hasNext();) {

                RSChannel rsChannel = iterator.next();

                if (rsChannel.getModel().getChannelNO() >= limitedNum) {
                    sendDeviceEvent(2, rsChannel);

                    if (model.getPrimaryKey() != null) {

                        GreenDaoHelper.getChannelModelDao().delete(rsChannel.getModel());
                    }

                    iterator.remove();
                }
            }
        }
        else if (channelList.size() < limitedNum) {
            // Growing appends channels numbered from the current size. With 4 channels, a zero
            // channel and an empty list, this makes Channel01 to Channel04 plus "Zip Camera"
            // numbered 4.
            for (int i=channelList.size(); i< limitedNum; i++) {
                String channelName = String.format(RSDevice.DEFAULT_CHANNEL_NAME, i+1);

                // With 2 analog channels on an MDVR, index 2 is named "IP Channel01".
                if (mDeviceType == RSDeviceType.MDVR) {
                    if (i < mAnalogChannelNum) {
                        channelName = String.format(RSDevice.DEFAULT_CHANNEL_NAME, i+1);
                    }
                    else {
                        channelName = String.format(RSDevice.DEFAULT_IP_CHANNEL_NAME, i - mAnalogChannelNum +1);
                    }
                }

                if (isSupportZeroChannel) {
                    if (i >= chNum) {
                        channelName = RSDevice.ZIP_CHANNEL_NAME;
                    }
                }

                ChannelModel channelModel = new ChannelModel();
                channelModel.setChannelNO(i);
                channelModel.setChannelName(channelName);
                // The device key is set and the row inserted only for a persisted device.
                if (model.getPrimaryKey() != null) {
                    channelModel.setDeviceKey(model.getPrimaryKey());
                }
                RSChannel rsChannel = new RSChannel(channelModel);
                rsChannel.setmDevice(this);

                if (isSupportZeroChannel) {
                    if (i >= chNum) {
                        rsChannel.isZeroChannel.set(true);
                    }
                }


                if (model.getPrimaryKey() != null) {
                    GreenDaoHelper.getDaoSession().insert(channelModel);
                }

                channelList.add(rsChannel);
            }
        }

        // Posted once after the list has been grown or shrunk.
        sendDeviceEvent(1, null);
    }

    /**
     * Posts to the default EventBus. This class uses code 0 for logout, 1 for a changed channel
     * list and 2 for a removed channel, which it sends as data.
     */
    private void sendDeviceEvent(int eventType, Object data) {
        RSDeviceEvent event;

        if (data != null) {
            event = new RSDeviceEvent(eventType, this, data);
        }
        else {
            event = new RSDeviceEvent(eventType, this);
        }

        EventBus.getDefault().post(event);
    }

    @Override
    public void connction_callback_process(String dev_data) {

        // Hands the status to mHandler with what 0, so processing runs on the handler's thread
        // instead of the SDK's.
        Message message = new Message();
        message.what = 0;
        message.obj = dev_data;

        mHandler.sendMessage(message);
    }

    @Override
    public void alarm_callback_process(String type, String data) {

        // what 1 carries the report type and its JSON text in a Bundle for processAlarm.
        Message message = new Message();
        message.what = 1;

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("param", data);
        message.obj = bundle;

        mHandler.sendMessage(message);
    }

    /**
     * Searches by channel number, not list position, and returns null when none matches.
     */
    public RSChannel getChannelByNo(int no) {

        for (RSChannel rsChannel: channelList) {

            if (rsChannel.getModel().getChannelNO() == no) {

                return rsChannel;
            }
        }

        return null;
    }

    /**
     * Returns the first channel whose stored primary key equals the argument, or null.
     */
    public RSChannel getChannelByPrimaryKey(long primaryKey) {

        for (RSChannel rsChannel: channelList) {

            if (rsChannel.getModel().getPrimaryKey() == primaryKey) {

                return rsChannel;
            }
        }

        return null;
    }

    //查询设备是否含有带红外灯的镜头
    public boolean checkChannelSupportFloodLight() {
        // True as soon as one channel reports flood-light support; isSupportDeviceTalk uses this
        // for IPC devices.
        for (RSChannel rsChannel: channelList) {

            if (rsChannel.isSupportFloodLight()) {
                return true;
            }
        }

        return false;
    }

    public int getAlarmOutNum() {
        // Returns 0 before any login response and -1 when the key is missing or not a number.
        int alarmOutNum = 0;
        if (mLoginRsp != null) {
            try {
                alarmOutNum = mLoginRsp.getInt("AlarmOutNum");
            } catch (JSONException e) {
                e.printStackTrace();
                alarmOutNum = -1;
            }
        }
        return alarmOutNum;
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates this
     * device. A JSONException is printed and dropped, so one bad message does not stop later ones.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0: {

                    String deviceConnStatus = (String) msg.obj;

                    try {
                        processConnectionStatus(deviceConnStatus);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

                case 1: {

                    Bundle bundle = (Bundle) msg.obj;
                    String type = bundle.getString("type");
                    String param = bundle.getString("param");

                    try {
                        processAlarm(type, param);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

                default:

                    break;
            }
        }
    };
}
