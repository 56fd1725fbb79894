/*
 * Passes the binding component and root view straight to PlainBinding, adding no fields or
 * behaviour.
 */
package com.dallatia.camviewplus.databinding;

public class ViewFaceintelligenceBindingImpl extends PlainBinding {
    public ViewFaceintelligenceBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
