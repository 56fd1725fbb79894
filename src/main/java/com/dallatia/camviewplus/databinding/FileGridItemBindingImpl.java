/*
 * A plain subclass of PlainBinding whose constructor forwards the binding component and root view.
 */
package com.dallatia.camviewplus.databinding;

public class FileGridItemBindingImpl extends PlainBinding {
    public FileGridItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
