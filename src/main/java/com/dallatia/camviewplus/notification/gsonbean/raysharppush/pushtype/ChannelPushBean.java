/*
 * Base of the per-channel alarm kinds. Gson reads and writes Channel under that exact key as a
 * list of channel numbers.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

import java.util.List;

/**
 * An alarm kind of the push filter: the channels whose alarms of that kind are pushed.
 */
public class ChannelPushBean {
    public List<Integer> Channel;
}
