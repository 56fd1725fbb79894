/*
 * Builds this layout's binding by passing the binding component and root view to PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutFacevideoviewerBindingImpl extends PlainBinding {
    public LayoutFacevideoviewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
