/*
 * Constructs the binding for this layout by forwarding the component and root to PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutSwitchtype1BindingImpl extends PlainBinding {
    public LayoutSwitchtype1BindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
