/*
 * Variable-free binding that only forwards its component and root view to PlainBinding's
 * constructor.
 */
package com.dallatia.camviewplus.databinding;

public class LivevideoviewerBindingImpl extends PlainBinding {
    public LivevideoviewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
