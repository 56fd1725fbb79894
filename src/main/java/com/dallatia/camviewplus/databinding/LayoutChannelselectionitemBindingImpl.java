/*
 * Adds no variables or views to PlainBinding; the constructor just forwards the component and root
 * view.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutChannelselectionitemBindingImpl extends PlainBinding {
    public LayoutChannelselectionitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
