/*
 * Holds nothing of its own; its constructor simply forwards the component and root view.
 */
package com.dallatia.camviewplus.databinding;

public class FishEyeViewBindingImpl extends PlainBinding {
    public FishEyeViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
