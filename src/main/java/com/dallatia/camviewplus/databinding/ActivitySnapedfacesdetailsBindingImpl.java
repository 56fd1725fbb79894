/*
 * Adds nothing to PlainBinding; its only constructor passes the binding component and root view
 * straight through.
 */
package com.dallatia.camviewplus.databinding;

public class ActivitySnapedfacesdetailsBindingImpl extends PlainBinding {
    public ActivitySnapedfacesdetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
