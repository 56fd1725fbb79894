/*
 * Push filter entry for IO alarms, holding the pushed channels in the inherited Channel list.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class IOAlarmBean extends ChannelPushBean {
}
