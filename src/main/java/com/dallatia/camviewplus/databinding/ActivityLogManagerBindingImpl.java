package com.dallatia.camviewplus.databinding;

public class ActivityLogManagerBindingImpl extends PlainBinding {
    public ActivityLogManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
