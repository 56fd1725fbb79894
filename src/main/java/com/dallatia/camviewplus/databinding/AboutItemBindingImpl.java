package com.dallatia.camviewplus.databinding;

public class AboutItemBindingImpl extends PlainBinding {
    public AboutItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
