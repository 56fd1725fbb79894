/*
 * Extends PlainBinding unchanged; construction passes the component and root view up.
 */
package com.dallatia.camviewplus.databinding;

public class ItemPtzCuriseBindingImpl extends PlainBinding {
    public ItemPtzCuriseBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
