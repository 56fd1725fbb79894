/*
 * Declares no state beyond PlainBinding; the constructor passes the component and root view
 * straight up.
 */
package com.dallatia.camviewplus.databinding;

public class FlingDeviceViewBindingImpl extends PlainBinding {
    public FlingDeviceViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
