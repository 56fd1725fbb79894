/*
 * No state of its own; its only constructor forwards the component and root view.
 */
package com.dallatia.camviewplus.databinding;

public class ItemLocalType2BindingImpl extends PlainBinding {
    public ItemLocalType2BindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
