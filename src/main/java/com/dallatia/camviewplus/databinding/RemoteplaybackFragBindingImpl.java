/*
 * Binding with an empty variable set; PlainBinding maps the root view and performs all
 * bookkeeping.
 */
package com.dallatia.camviewplus.databinding;

public class RemoteplaybackFragBindingImpl extends PlainBinding {
    public RemoteplaybackFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
