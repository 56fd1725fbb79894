/*
 * Backs one channel row: it mirrors the channel's name and online flag into its own observables
 * and passes row taps on to the screen. setChannel attaches one callback to the channel's two
 * observables and refreshes at once. unRegisterPropertyCallback must run before the row is
 * dropped, so the channel stops holding the view model.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * A channel row of the live list: the channel's name, coloured by whether it is online.
 */
public class LiveChannelItemViewModel {

    public final ObservableField<String> channelName = new ObservableField<>("");
    /**
     * Holds a colour resource id, not a colour; setTextColor resolves it when bound.
     */
    public final ObservableField<Integer> textColor = new ObservableField<>(R.color.live_channel_offline);

    protected Context mContext;
    protected RSDevice mDevice;
    protected RSChannel mChannel;
    protected LiveDeviceItemInterface mChannelItemInterface;

    private final Observable.OnPropertyChangedCallback mChannelCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            update();
        }
    };

    public LiveChannelItemViewModel(Context context) {
        mContext = context;
    }

    public void setDevice(RSDevice device) {
        mDevice = device;
    }

    public void setChannel(RSChannel channel) {
        // Detaches from the previous channel first, so a reused row is updated by one channel
        // only.
        unRegisterPropertyCallback();
        mChannel = channel;
        channel.channelNameObservable.addOnPropertyChangedCallback(mChannelCallback);
        channel.isOnline.addOnPropertyChangedCallback(mChannelCallback);
        update();
    }

    public void setChannelItemInterface(LiveDeviceItemInterface channelItemInterface) {
        mChannelItemInterface = channelItemInterface;
    }

    public void unRegisterPropertyCallback() {
        if (mChannel != null) {
            mChannel.channelNameObservable.removeOnPropertyChangedCallback(mChannelCallback);
            mChannel.isOnline.removeOnPropertyChangedCallback(mChannelCallback);
        }
    }

    private void update() {
        channelName.set(mChannel.channelNameObservable.get());
        textColor.set(mChannel.isOnline.get() ? R.color.live_channel_online : R.color.live_channel_offline);
    }

    public void onItemClick() {
        // Taps before setChannel, or with no listener set, are ignored.
        if (mChannelItemInterface != null && mChannel != null) {
            mChannelItemInterface.onChannelItemClick(mDevice, mChannel);
        }
    }

    /** Sets the text colour from a colour resource id; 0 (no view model yet) leaves it. */
    @BindingAdapter("textColorRes")
    public static void setTextColor(TextView view, int color) {
        if (color != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), color));
        }
    }
}
