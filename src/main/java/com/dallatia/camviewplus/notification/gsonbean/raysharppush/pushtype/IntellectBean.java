/*
 * Push filter entry for Intellect alarms, holding the pushed channels in the inherited Channel
 * list.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class IntellectBean extends ChannelPushBean {
}
