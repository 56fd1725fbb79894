/*
 * Builds this layout's binding by passing the binding component and root view to PlainBinding
 * unchanged.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutEdittexttype2BindingImpl extends PlainBinding {
    public LayoutEdittexttype2BindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
