/*
 * Builds this layout's binding by handing the component and root to PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutSplitBindingImpl extends PlainBinding {
    public LayoutSplitBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
