/*
 * Root-only binding; any variable is refused, since PlainBinding.setVariable always returns false.
 */
package com.dallatia.camviewplus.databinding;

public class OnlineItemBindingImpl extends PlainBinding {
    public OnlineItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
