/*
 * Callbacks from the rows of a device and channel list to the screen hosting it; the screen
 * decides what a tap on a device, on a channel or on a picture face search does.
 */
package com.dallatia.camviewplus.live;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * What a device/channel list's rows tell the screen that shows them.
 */
public interface LiveDeviceItemInterface {

    /** The device row at pos was tapped; expanded is whether it shows its channels now. */
    void onDeviceItemClick(int pos, boolean expanded);

    void onChannelItemClick(RSDevice device, RSChannel channel);

    /** The device is to be searched for faces like a picture that the user picks. */
    void onFaceSearchByPicture(RSDevice device);
}
