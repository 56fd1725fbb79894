package com.dallatia.camviewplus.databinding;

public class LogItemBindingImpl extends PlainBinding {
    public LogItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
