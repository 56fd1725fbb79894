/*
 * Holds no variables or views of its own; construction just forwards the component and root view
 * to PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class ActivitySubscriptionBindingImpl extends PlainBinding {
    public ActivitySubscriptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
