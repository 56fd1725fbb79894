package com.dallatia.camviewplus.databinding;

public class ActivitySearchsnapedfacesBindingImpl extends PlainBinding {
    public ActivitySearchsnapedfacesBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
