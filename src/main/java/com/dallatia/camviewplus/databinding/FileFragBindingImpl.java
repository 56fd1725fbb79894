/*
 * No variables or views here; the constructor hands the component and root view to PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class FileFragBindingImpl extends PlainBinding {
    public FileFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
