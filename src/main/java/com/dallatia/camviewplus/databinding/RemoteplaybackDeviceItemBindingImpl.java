package com.dallatia.camviewplus.databinding;

public class RemoteplaybackDeviceItemBindingImpl extends PlainBinding {
    public RemoteplaybackDeviceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
