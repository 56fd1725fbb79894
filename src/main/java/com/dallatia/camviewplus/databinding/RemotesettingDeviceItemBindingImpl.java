/*
 * Holds only the root view through PlainBinding; any attempt to set a variable is refused.
 */
package com.dallatia.camviewplus.databinding;

public class RemotesettingDeviceItemBindingImpl extends PlainBinding {
    public RemotesettingDeviceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
