/*
 * Broadcast receiver for relayed Baidu pushes. It checks for a PushID, then picks the
 * NotificationParser variant by the mapped alarm type, so face and human-vehicle alarms keep their
 * extra fields. The resulting record is stored in AlarmInfoRepostiory. Messages that fail to
 * parse, or that name a device the user does not have, yield null and are dropped.
 */
package com.dallatia.camviewplus.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine.RSAlarmType;
import com.dallatia.camviewplus.notification.parser.NotificationParser;

/**
 * Receives the Baidu push messages relayed by broadcast and keeps each alarm they carry.
 */
public class BaiduPushProxyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Without extras or a PushID there is nothing to match a device by, so the message is
        // ignored.
        if (bundle == null || TextUtils.isEmpty(bundle.getString("PushID"))) {
            return;
        }
        // Unknown types map to -1 and take the plain path. If the device is found, the record is
        // stored with alarm type -1.
        int alarmType = NotificationParser.getDallatiaAlarmType(bundle.getString("Type"));
        AlarmInfoModel model;
        if (alarmType == RSAlarmType.INTF_FACE_ALARM_E.getValue()) {
            model = NotificationParser.getAlarmInfoModelByDallatiaFaceBgMessage(bundle);
        } else if (alarmType == RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue()) {
            model = NotificationParser.getAlarmInfoModelByDallatiaHumanVehicleBgMessage(bundle);
        } else {
            model = NotificationParser.getAlarmInfoModelByDallatiaBgMessage(bundle);
        }
        if (model != null) {
            AlarmInfoRepostiory.INSTANCE.addAlarmInfo(model);
        }
    }
}
