package com.dallatia.camviewplus.databinding;

public class ActivityShowQrBindingImpl extends PlainBinding {
    public ActivityShowQrBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
