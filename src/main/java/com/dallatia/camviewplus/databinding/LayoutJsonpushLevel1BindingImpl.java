/*
 * Constructs this layout's binding; PlainBinding receives the same component and root view.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutJsonpushLevel1BindingImpl extends PlainBinding {
    public LayoutJsonpushLevel1BindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
