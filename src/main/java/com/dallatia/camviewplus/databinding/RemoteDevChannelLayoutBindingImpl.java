/*
 * Thin subclass of PlainBinding that holds the root view and binds no data at all.
 */
package com.dallatia.camviewplus.databinding;

public class RemoteDevChannelLayoutBindingImpl extends PlainBinding {
    public RemoteDevChannelLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
