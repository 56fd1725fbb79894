/*
 * Push filter entry for Person alarms, holding the pushed channels in the inherited Channel list.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class PersonBean extends ChannelPushBean {
}
