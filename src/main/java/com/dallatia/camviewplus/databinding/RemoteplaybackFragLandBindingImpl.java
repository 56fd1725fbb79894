/*
 * Variable-free binding; construction goes straight to PlainBinding, which tags the root and
 * requests a rebind.
 */
package com.dallatia.camviewplus.databinding;

public class RemoteplaybackFragLandBindingImpl extends PlainBinding {
    public RemoteplaybackFragLandBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
