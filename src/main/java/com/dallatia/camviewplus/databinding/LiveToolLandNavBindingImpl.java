/*
 * Binding without variables; its constructor passes the root view to PlainBinding, which maps it.
 */
package com.dallatia.camviewplus.databinding;

public class LiveToolLandNavBindingImpl extends PlainBinding {
    public LiveToolLandNavBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
