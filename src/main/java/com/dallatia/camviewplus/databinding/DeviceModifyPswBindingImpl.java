/*
 * Extends PlainBinding without adding anything; the constructor only forwards the component and
 * root view.
 */
package com.dallatia.camviewplus.databinding;

public class DeviceModifyPswBindingImpl extends PlainBinding {
    public DeviceModifyPswBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
