/*
 * Push filter entry for face recognition alarms, kept per face group. Each GroupBean names a group
 * and lists the channels whose face matches are pushed.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

import java.util.ArrayList;
import java.util.List;

/**
 * Face recognition alarms of the push filter, per face group of the device.
 */
public class AiFaceDetectionBean {
    /**
     * Starts as an empty list, not null, so a new bean serializes with an empty Group array.
     */
    public List<GroupBean> Group = new ArrayList<>();

    public void setGroup(List<GroupBean> group) {
        Group = group;
    }

    public static class GroupBean {
        public String Name;
        public List<Integer> Channel;

        public GroupBean(String name, List<Integer> channel) {
            Name = name;
            Channel = channel;
        }
    }
}
