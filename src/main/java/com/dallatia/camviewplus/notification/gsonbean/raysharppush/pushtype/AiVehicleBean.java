/*
 * Push filter entry for AiVehicle alarms, holding the pushed channels in the inherited Channel
 * list.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class AiVehicleBean extends ChannelPushBean {
}
