package com.dallatia.camviewplus.databinding;

public class DeviceListItemBindingImpl extends PlainBinding {
    public DeviceListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
