/*
 * Passes through to PlainBinding, so the layout's root is mapped but no data ever reaches it.
 */
package com.dallatia.camviewplus.databinding;

public class RvItemSelectionBindingImpl extends PlainBinding {
    public RvItemSelectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
