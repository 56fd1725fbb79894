package com.dallatia.camviewplus.databinding;

public class LiveDeviceItemBindingImpl extends PlainBinding {
    public LiveDeviceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
