/*
 * Passes the binding component and root view unchanged to PlainBinding and adds nothing else.
 */
package com.dallatia.camviewplus.databinding;

public class LiveFragLandBindingImpl extends PlainBinding {
    public LiveFragLandBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
