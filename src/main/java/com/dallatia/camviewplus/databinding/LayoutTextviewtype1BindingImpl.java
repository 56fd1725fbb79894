package com.dallatia.camviewplus.databinding;

public class LayoutTextviewtype1BindingImpl extends PlainBinding {
    public LayoutTextviewtype1BindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
