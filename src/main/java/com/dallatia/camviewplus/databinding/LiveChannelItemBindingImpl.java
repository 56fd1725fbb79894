package com.dallatia.camviewplus.databinding;

public class LiveChannelItemBindingImpl extends PlainBinding {
    public LiveChannelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
