/*
 * Builds the binding for this layout, forwarding the component and root unchanged to
 * LevelItemBinding.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutLevel2BindingImpl extends LevelItemBinding {
    public LayoutLevel2BindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
