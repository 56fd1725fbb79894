package com.dallatia.camviewplus.databinding;

public class LivePtzToolBindingImpl extends PlainBinding {
    public LivePtzToolBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
