package com.dallatia.camviewplus.databinding;

public class AboutFragBindingImpl extends PlainBinding {
    public AboutFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
