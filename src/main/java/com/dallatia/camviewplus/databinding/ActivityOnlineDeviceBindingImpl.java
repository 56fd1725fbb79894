/*
 * Passes the binding component and root view straight to PlainBinding, adding no fields or
 * methods.
 */
package com.dallatia.camviewplus.databinding;

public class ActivityOnlineDeviceBindingImpl extends PlainBinding {
    public ActivityOnlineDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
