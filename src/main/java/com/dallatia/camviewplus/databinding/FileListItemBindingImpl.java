/*
 * Adds no bindable state; construction passes the component and root view up to PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class FileListItemBindingImpl extends PlainBinding {
    public FileListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
