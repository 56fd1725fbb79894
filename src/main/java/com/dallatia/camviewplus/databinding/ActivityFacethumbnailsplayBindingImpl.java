/*
 * Passes the binding component and root view straight to PlainBinding, adding no other fields or
 * methods.
 */
package com.dallatia.camviewplus.databinding;

public class ActivityFacethumbnailsplayBindingImpl extends PlainBinding {
    public ActivityFacethumbnailsplayBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
