/*
 * Root-only binding whose mapping and flag handling all come from PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class RvItemCheckBindingImpl extends PlainBinding {
    public RvItemCheckBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
