/*
 * One alarm message of the TUTK and GCM channels, filled only by Gson, which writes the private
 * fields directly by name. There are no setters. NotificationParser passes alarmType into the
 * record unchanged, unlike Dallatia types, which it maps first.
 */
package com.dallatia.camviewplus.notification.gsonbean.tutkpush;

/**
 * One alarm message of the TUTK and GCM channels, which name the device by its P2P id.
 */
public class TutkMessageBean {

    private String uid;
    private int alarmType;
    private int channel;
    private String time;
    private String faceName;
    private String groupName;

    public String getUid() {
        return uid;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public int getChannel() {
        return channel;
    }

    public String getTime() {
        return time;
    }

    public String getFaceName() {
        return faceName;
    }

    public String getGroupName() {
        return groupName;
    }
}
