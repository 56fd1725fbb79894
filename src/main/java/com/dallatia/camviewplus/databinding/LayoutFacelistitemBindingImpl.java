/*
 * Builds this layout's binding; the PlainBinding constructor receives the component and root as
 * given.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutFacelistitemBindingImpl extends PlainBinding {
    public LayoutFacelistitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
