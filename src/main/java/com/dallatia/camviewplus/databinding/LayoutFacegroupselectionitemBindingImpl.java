/*
 * Constructs this layout's binding, delegating all work to the PlainBinding constructor with the
 * same arguments.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutFacegroupselectionitemBindingImpl extends PlainBinding {
    public LayoutFacegroupselectionitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
