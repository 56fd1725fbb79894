package com.dallatia.camviewplus.databinding;

public class LayoutLevel0BindingImpl extends PlainBinding {
    public LayoutLevel0BindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
