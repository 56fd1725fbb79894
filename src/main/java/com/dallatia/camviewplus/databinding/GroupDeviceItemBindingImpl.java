package com.dallatia.camviewplus.databinding;

public class GroupDeviceItemBindingImpl extends PlainBinding {
    public GroupDeviceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
