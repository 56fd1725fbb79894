/*
 * Builds the binding by forwarding the component and root view unchanged to PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutFaceintelligenceBindingImpl extends PlainBinding {
    public LayoutFaceintelligenceBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
