/*
 * Variable-free binding that relies entirely on PlainBinding for mapping, invalidation and the
 * empty bind pass.
 */
package com.dallatia.camviewplus.databinding;

public class ServerListFragBindingImpl extends PlainBinding {
    public ServerListFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
