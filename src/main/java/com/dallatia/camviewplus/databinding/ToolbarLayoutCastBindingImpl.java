/*
 * Passes the binding component and root view unchanged to PlainBinding, adding no fields or
 * behaviour.
 */
package com.dallatia.camviewplus.databinding;

public class ToolbarLayoutCastBindingImpl extends PlainBinding {
    public ToolbarLayoutCastBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
