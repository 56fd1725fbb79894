/*
 * Passes the binding component and root view unchanged to PlainBinding and adds nothing else.
 */
package com.dallatia.camviewplus.databinding;

public class LiveFragBindingImpl extends PlainBinding {
    public LiveFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
