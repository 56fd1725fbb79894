/*
 * Push filter entry for AiHuman alarms, holding the pushed channels in the inherited Channel list.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class AiHumanBean extends ChannelPushBean {
}
