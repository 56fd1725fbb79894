/*
 * Creates this layout's binding by passing the component and root view to LevelItemBinding.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutLevel1BindingImpl extends LevelItemBinding {
    public LayoutLevel1BindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
