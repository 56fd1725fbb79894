/*
 * Creates the binding for this layout by passing the component and root to PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutSelectionitemBindingImpl extends PlainBinding {
    public LayoutSelectionitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
