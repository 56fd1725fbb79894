/*
 * Builds AlarmInfoModel records from push extras, for two message shapes. A Dallatia message
 * carries its fields as separate string extras. They are read into DallatiaMessageBean, and its
 * Type is mapped through getDallatiaAlarmType. TUTK and GCM messages become a TutkMessageBean:
 * TUTK from base64 JSON in the "msg" extra, GCM from the extras directly. Their alarmType passes
 * through unchanged. Both paths find the device by push id in DeviceRepostiory and fill the common
 * fields in newModel. The face and human-vehicle variants run the base parse first, then add their
 * extra fields.
 */
package com.dallatia.camviewplus.notification.parser;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine.RSAlarmType;
import com.dallatia.camviewplus.model.data.RSDefine.RSPushType;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.DallatiaMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

/**
 * Turns the extras of a push notification into an alarm record. Each method gives null when the
 * message can't be read or names no device of the user's.
 */
public class NotificationParser {

    /**
     * One Gson is shared by all calls, since Gson instances can be used from several threads.
     */
    private static final Gson gson = new Gson();

    /** The RSAlarmType value of a Dallatia message's Type; -1 for an unknown one. */
    public static int getDallatiaAlarmType(String type) {
        if (type == null) {
            return -1;
        }
        // Example: "StorageFull" matches no case and falls to the default, where the Storage
        // prefix maps it to the HDD alarm. "Foo" gives -1.
        switch (type) {
            case "AiFace":
            case "AiFaceDetection":
                return RSAlarmType.INTF_FACE_ALARM_E.getValue();
            case "AiHuman":
            case "AiVehicle":
            case "Person":
                return RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue();
            case "Motion":
                return RSAlarmType.INTF_MOTION_ALARM_E.getValue();
            case "IOAlarm":
                return RSAlarmType.INTF_IO_ALARM_E.getValue();
            case "VideoLoss":
                return RSAlarmType.INTF_VIDEOLOSS_ALARM_E.getValue();
            case "PIRAlarm":
                return RSAlarmType.INTF_PIR_ALARM_E.getValue();
            case "Intellect":
                return RSAlarmType.INTF_INTELLECT_ALARM_E.getValue();
            case "LowBattery":
                return RSAlarmType.INTF_LOWBATTERY_ALARM_E.getValue();
            default:
                return type.startsWith("Storage") ? RSAlarmType.INTF_HDD_ALARM_E.getValue() : -1;
        }
    }

    public static AlarmInfoModel getAlarmInfoModelByDallatiaBgMessage(Bundle bundle) {
        DallatiaMessageBean bean = fromBundle(bundle, DallatiaMessageBean.class);
        if (bean == null) {
            return null;
        }
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPushID(bean.getPushID());
        if (device == null) {
            return null;
        }
        AlarmInfoModel model = newModel(device, RSPushType.DallaTiaPush, getDallatiaAlarmType(bean.getType()), bean.getTime());
        // The channel arrives as text. "3" gives 3. An empty value gives -1, and so does "-1",
        // because the minus sign is not a digit.
        model.setChannel(!TextUtils.isEmpty(bean.getChannel()) && TextUtils.isDigitsOnly(bean.getChannel())
                ? Integer.parseInt(bean.getChannel()) : -1);
        model.setChannelName(bean.getChannelName());
        return model;
    }

    public static AlarmInfoModel getAlarmInfoModelByDallatiaFaceBgMessage(Bundle bundle) {
        AlarmInfoModel model = getAlarmInfoModelByDallatiaBgMessage(bundle);
        if (model != null) {
            // Parses the extras again. The first parse of this same bundle succeeded, so bean is
            // not null here.
            DallatiaMessageBean bean = fromBundle(bundle, DallatiaMessageBean.class);
            model.setFaceName(bean.getFaceName());
            model.setGroupName(bean.getGroupName());
            model.setFaceId(bean.getFaceId());
        }
        return model;
    }

    public static AlarmInfoModel getAlarmInfoModelByDallatiaHumanVehicleBgMessage(Bundle bundle) {
        AlarmInfoModel model = getAlarmInfoModelByDallatiaBgMessage(bundle);
        if (model != null) {
            // Re-parses the same bundle as the base call, which already succeeded, so the bean is
            // not null.
            model.setObjType(fromBundle(bundle, DallatiaMessageBean.class).getObjType());
        }
        return model;
    }

    public static AlarmInfoModel getAlarmModelByGCMBgMessage(Bundle bundle) {
        // GCM extras hold the message fields directly, so they go through fromBundle like Dallatia
        // extras.
        return fromP2pMessage(fromBundle(bundle, TutkMessageBean.class), RSPushType.GCMPush);
    }

    public static AlarmInfoModel getAlarmModelByGCMFaceBgMessage(Bundle bundle) {
        return withFace(fromBundle(bundle, TutkMessageBean.class), RSPushType.GCMPush);
    }

    public static AlarmInfoModel getAlarmModelByTUTKBgMessage(Bundle bundle) {
        return fromP2pMessage(fromTutkMsg(bundle), RSPushType.TutkPush);
    }

    public static AlarmInfoModel getAlarmModelByTUTKFaceBgMessage(Bundle bundle) {
        return withFace(fromTutkMsg(bundle), RSPushType.TutkPush);
    }

    /**
     * bean may be null. fromP2pMessage then returns null, so the face fields are never read.
     */
    private static AlarmInfoModel withFace(TutkMessageBean bean, RSPushType pushType) {
        AlarmInfoModel model = fromP2pMessage(bean, pushType);
        if (model != null) {
            model.setFaceName(bean.getFaceName());
            model.setGroupName(bean.getGroupName());
        }
        return model;
    }

    private static AlarmInfoModel fromP2pMessage(TutkMessageBean bean, RSPushType pushType) {
        if (bean == null) {
            return null;
        }
        // A TUTK or GCM message names its device by uid, which serves here as the push id.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPushID(bean.getUid());
        if (device == null) {
            return null;
        }
        AlarmInfoModel model = newModel(device, pushType, bean.getAlarmType(), bean.getTime());
        model.setChannel(bean.getChannel());
        return model;
    }

    /**
     * The push id and device name come from the stored device, not from the message, so the record
     * uses the user's own names.
     */
    private static AlarmInfoModel newModel(RSDevice device, RSPushType pushType, int alarmType, String time) {
        AlarmInfoModel model = new AlarmInfoModel();
        model.setPushID(device.getModel().getPushID());
        model.setDevName(device.getModel().getDevName());
        model.setPushType(pushType.getValue());
        model.setAlarmType(alarmType);
        model.setAlarmTime(time);
        return model;
    }

    /** The TUTK message: base64 JSON in the "msg" extra. */
    private static TutkMessageBean fromTutkMsg(Bundle bundle) {
        // A missing extra gives null. The IllegalArgumentException catch covers base64 that cannot
        // be decoded, and the JsonParseException catch covers bad JSON. Both give null.
        String msg = bundle.getString("msg");
        try {
            return msg == null ? null : gson.fromJson(new String(EncodeUtils.base64Decode(msg)), TutkMessageBean.class);
        } catch (JsonParseException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Reads the extras as the fields of a message bean. */
    private static <T> T fromBundle(Bundle bundle, Class<T> beanClass) {
        JsonObject json = new JsonObject();
        // Every extra is added as its toString text, and null values are skipped, leaving the
        // bean's default. Numeric bean fields are parsed from that text. A value that cannot
        // convert makes Gson throw, and the catch below turns that into null.
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null) {
                json.addProperty(key, value.toString());
            }
        }
        try {
            return gson.fromJson(json, beanClass);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
