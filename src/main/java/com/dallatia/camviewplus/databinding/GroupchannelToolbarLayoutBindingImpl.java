/*
 * Adds no state to PlainBinding; its constructor only forwards the binding component and root
 * view.
 */
package com.dallatia.camviewplus.databinding;

public class GroupchannelToolbarLayoutBindingImpl extends PlainBinding {
    public GroupchannelToolbarLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
