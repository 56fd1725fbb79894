/*
 * Push filter entry for motion alarms, holding the pushed channels in the inherited Channel list.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class MotionBean extends ChannelPushBean {
}
