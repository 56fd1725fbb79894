package com.dallatia.camviewplus.databinding;

public class LayoutLevel1BindingImpl extends PlainBinding {
    public LayoutLevel1BindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
