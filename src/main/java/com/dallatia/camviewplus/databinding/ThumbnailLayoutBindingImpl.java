/*
 * Passes the binding component and root view unchanged to PlainBinding and declares nothing else.
 */
package com.dallatia.camviewplus.databinding;

public class ThumbnailLayoutBindingImpl extends PlainBinding {
    public ThumbnailLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
