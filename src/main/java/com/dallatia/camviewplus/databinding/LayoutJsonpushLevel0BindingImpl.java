/*
 * Creates the binding for this layout, forwarding the component and root unchanged to
 * PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutJsonpushLevel0BindingImpl extends PlainBinding {
    public LayoutJsonpushLevel0BindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
