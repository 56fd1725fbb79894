/*
 * Push filter entry for AiFace alarms, holding the pushed channels in the inherited Channel list.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class AiFaceBean extends ChannelPushBean {
}
