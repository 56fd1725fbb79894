/*
 * Push filter entry for low battery alarms, holding the pushed channels in the inherited Channel
 * list.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class LowBatteryBean extends ChannelPushBean {
}
