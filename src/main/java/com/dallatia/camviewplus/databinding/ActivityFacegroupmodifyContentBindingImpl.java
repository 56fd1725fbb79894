/*
 * Forwards the binding component and root view unchanged to PlainBinding's constructor and
 * declares nothing further.
 */
package com.dallatia.camviewplus.databinding;

public class ActivityFacegroupmodifyContentBindingImpl extends PlainBinding {
    public ActivityFacegroupmodifyContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
