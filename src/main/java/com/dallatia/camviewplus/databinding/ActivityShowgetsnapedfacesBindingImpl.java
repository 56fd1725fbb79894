/*
 * Adds no fields or logic; its constructor only hands the binding component and root view to
 * PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class ActivityShowgetsnapedfacesBindingImpl extends PlainBinding {
    public ActivityShowgetsnapedfacesBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
