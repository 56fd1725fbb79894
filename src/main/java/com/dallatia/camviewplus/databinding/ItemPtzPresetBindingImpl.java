/*
 * Holds no variables or views; the constructor forwards the component and root view.
 */
package com.dallatia.camviewplus.databinding;

public class ItemPtzPresetBindingImpl extends PlainBinding {
    public ItemPtzPresetBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
