/*
 * Reuses the live list's channel row model as the remote playback picker's channel row, passing
 * the Context up and adding no state or behaviour of its own.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;

import com.dallatia.camviewplus.live.LiveChannelItemViewModel;

/**
 * A channel row of the remote playback picker, as in the live list; a tap picks the channel.
 */
public class RemotePlaybackChannelItemViewModel extends LiveChannelItemViewModel {

    public RemotePlaybackChannelItemViewModel(Context context) {
        super(context);
    }
}
