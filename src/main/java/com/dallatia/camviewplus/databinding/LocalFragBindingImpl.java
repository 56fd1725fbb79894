/*
 * Binding with nothing to bind; PlainBinding maps the root and clears pending flags.
 */
package com.dallatia.camviewplus.databinding;

public class LocalFragBindingImpl extends PlainBinding {
    public LocalFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
