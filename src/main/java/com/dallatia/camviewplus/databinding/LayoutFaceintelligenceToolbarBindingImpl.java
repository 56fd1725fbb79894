/*
 * Creates this layout's binding by passing its component and root view through to PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutFaceintelligenceToolbarBindingImpl extends PlainBinding {
    public LayoutFaceintelligenceToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
