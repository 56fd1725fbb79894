/*
 * Constructs this layout's binding, forwarding the binding component and root view unchanged to
 * PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutScalabletimebarviewBindingImpl extends PlainBinding {
    public LayoutScalabletimebarviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
