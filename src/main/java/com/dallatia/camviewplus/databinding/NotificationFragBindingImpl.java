/*
 * Binding for a layout without variables, built entirely by PlainBinding from the given root view.
 */
package com.dallatia.camviewplus.databinding;

public class NotificationFragBindingImpl extends PlainBinding {
    public NotificationFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
