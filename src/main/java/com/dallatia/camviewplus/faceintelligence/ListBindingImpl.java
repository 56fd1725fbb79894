/*
 * Passes the binding component and root view straight to PlainBinding, adding no fields or
 * behaviour of its own.
 */
package com.dallatia.camviewplus.faceintelligence;

public class ListBindingImpl extends com.dallatia.camviewplus.databinding.PlainBinding {
    public ListBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
