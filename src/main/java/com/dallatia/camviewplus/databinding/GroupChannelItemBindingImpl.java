package com.dallatia.camviewplus.databinding;

public class GroupChannelItemBindingImpl extends PlainBinding {
    public GroupChannelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
