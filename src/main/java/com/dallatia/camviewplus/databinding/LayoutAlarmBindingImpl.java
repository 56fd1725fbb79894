/*
 * Adds nothing beyond PlainBinding; the constructor only passes the component and root view.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutAlarmBindingImpl extends PlainBinding {
    public LayoutAlarmBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
