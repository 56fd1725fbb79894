/*
 * Builds the binding for this layout by handing the component and root straight to PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutJsonpushLevel2BindingImpl extends PlainBinding {
    public LayoutJsonpushLevel2BindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
