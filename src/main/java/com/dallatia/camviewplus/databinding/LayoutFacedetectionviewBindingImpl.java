/*
 * Creates the binding for this layout, handing the component and root straight to PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutFacedetectionviewBindingImpl extends PlainBinding {
    public LayoutFacedetectionviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
