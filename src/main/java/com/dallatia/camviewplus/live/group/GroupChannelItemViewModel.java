/*
 * Backs one channel row of the group editor with a bindable name and check state. setGroup must
 * run before setChannel, because setChannel reads the group's picks to set the check.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSGroup;

/**
 * A channel row of the group editor: the channel's name and whether it is picked for the group.
 * A tap picks or drops it.
 */
public class GroupChannelItemViewModel {

    public final ObservableBoolean checked = new ObservableBoolean(false);
    public final ObservableField<String> channelName = new ObservableField<>("");

    private RSGroup mGroup;
    private RSChannel mChannel;

    public GroupChannelItemViewModel(Context context) {
    }

    public void setGroup(RSGroup group) {
        mGroup = group;
    }

    public void setChannel(RSChannel channel) {
        mChannel = channel;
        channelName.set(channel.channelNameObservable.get());
        checked.set(mGroup.hasChannel(channel));
    }

    /**
     * Toggles the pick in the shared RSGroup and then reads the pick back instead of flipping
     * checked. A channel without a primary key, which addChannel ignores, therefore stays
     * unchecked.
     */
    public void onItemClick() {
        if (mGroup.hasChannel(mChannel)) {
            mGroup.removeChannel(mChannel);
        } else {
            mGroup.addChannel(mChannel);
        }
        checked.set(mGroup.hasChannel(mChannel));
    }
}
