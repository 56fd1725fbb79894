/*
 * Filters out the channels whose isZeroChannel flag is set and keeps the rest, in their order, in
 * a new list. The device overload reads the device's channel list and returns the result as a raw
 * List.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel lists without the zero channel, the one that shows all cameras in one picture.
 */
public class ChannelListUtils {

    public static List<RSChannel> getChannelListNoZero(List<RSChannel> channels) {
        List<RSChannel> result = new ArrayList<>();
        for (RSChannel channel : channels) {
            if (!channel.isZeroChannel.get()) {
                result.add(channel);
            }
        }
        return result;
    }

    /** A raw list of the device's RSChannels, as its callers take it. */
    public static List getChannelListNoZero(RSDevice device) {
        return getChannelListNoZero(device.getChannelList());
    }
}
