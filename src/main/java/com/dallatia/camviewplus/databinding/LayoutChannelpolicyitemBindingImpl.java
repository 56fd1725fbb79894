/*
 * Declares no state of its own; construction hands the component and root view to PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutChannelpolicyitemBindingImpl extends PlainBinding {
    public LayoutChannelpolicyitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
