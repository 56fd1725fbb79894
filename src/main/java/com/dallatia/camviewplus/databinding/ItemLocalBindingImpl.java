/*
 * Adds nothing to PlainBinding; the constructor passes the component and root view through.
 */
package com.dallatia.camviewplus.databinding;

public class ItemLocalBindingImpl extends PlainBinding {
    public ItemLocalBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
