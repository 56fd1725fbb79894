/*
 * Adds nothing to PlainBinding; the constructor only forwards the binding component and root view.
 */
package com.dallatia.camviewplus.databinding;

public class ActivitySmarthomeContentBindingImpl extends PlainBinding {
    public ActivitySmarthomeContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
