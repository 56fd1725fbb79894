package com.dallatia.camviewplus.databinding;

public class RemoteplaybackChannelItemBindingImpl extends PlainBinding {
    public RemoteplaybackChannelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
