/*
 * Passes the binding component and root view straight to PlainBinding, adding no fields or
 * behaviour.
 */
package com.dallatia.camviewplus.databinding;

public class ThumbnailItemBindingImpl extends PlainBinding {
    public ThumbnailItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
