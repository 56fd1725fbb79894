/*
 * Constructs this layout's binding, forwarding both the binding component and the root view to
 * PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutFacesearchresultitemBindingImpl extends PlainBinding {
    public LayoutFacesearchresultitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
