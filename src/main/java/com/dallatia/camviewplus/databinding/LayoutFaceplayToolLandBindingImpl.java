/*
 * Creates the binding for this layout by handing the component and root to PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutFaceplayToolLandBindingImpl extends PlainBinding {
    public LayoutFaceplayToolLandBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
