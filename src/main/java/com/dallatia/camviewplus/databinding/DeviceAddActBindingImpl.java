/*
 * Adds no state to PlainBinding; construction simply passes the component and root view up.
 */
package com.dallatia.camviewplus.databinding;

public class DeviceAddActBindingImpl extends PlainBinding {
    public DeviceAddActBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
