/*
 * Passes the binding component and root view unchanged to PlainBinding and adds nothing of its
 * own.
 */
package com.dallatia.camviewplus.databinding;

public class LiveGroupChannelItemBindingImpl extends PlainBinding {
    public LiveGroupChannelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
