/*
 * Declares no bindable state; construction simply forwards the component and root view.
 */
package com.dallatia.camviewplus.databinding;

public class ImportDeviceListItemBindingImpl extends PlainBinding {
    public ImportDeviceListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
