/*
 * Creates this layout's binding by handing the component and root view to PlainBinding unchanged.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutNotificationsettingBindingImpl extends PlainBinding {
    public LayoutNotificationsettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
