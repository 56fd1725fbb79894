/*
 * Push filter entry for video loss alarms, holding the pushed channels in the inherited Channel
 * list.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class VideoLossBean extends ChannelPushBean {
}
