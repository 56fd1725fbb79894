/*
 * Reuses LiveChannelItemBindingImpl as is, so this class adds only a constructor that passes the
 * component and root through.
 */
package com.dallatia.camviewplus.databinding;

/**
 * remoteplayback_channel_item has the views and bindings of live_channel_item, and its view model
 * (RemotePlaybackChannelItemViewModel) is a LiveChannelItemViewModel.
 */
public class RemoteplaybackChannelItemBindingImpl extends LiveChannelItemBindingImpl {
    public RemoteplaybackChannelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
