package com.dallatia.camviewplus.databinding;

public class LayoutEdittexttype1BindingImpl extends PlainBinding {
    public LayoutEdittexttype1BindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
