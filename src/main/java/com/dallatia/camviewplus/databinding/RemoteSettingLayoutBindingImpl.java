/*
 * Root-only binding built by PlainBinding; after the first pass hasPendingBindings reports false
 * until invalidated.
 */
package com.dallatia.camviewplus.databinding;

public class RemoteSettingLayoutBindingImpl extends PlainBinding {
    public RemoteSettingLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
