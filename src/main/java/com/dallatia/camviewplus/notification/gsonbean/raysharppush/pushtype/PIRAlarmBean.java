/*
 * Push filter entry for PIR alarms, holding the pushed channels in the inherited Channel list.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class PIRAlarmBean extends ChannelPushBean {
}
