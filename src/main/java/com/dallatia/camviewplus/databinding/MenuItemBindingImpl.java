/*
 * Holds only the root view; PlainBinding does the mapping, and every setVariable call returns
 * false.
 */
package com.dallatia.camviewplus.databinding;

public class MenuItemBindingImpl extends PlainBinding {
    public MenuItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
