/*
 * Hands the binding component and root view to PlainBinding and declares nothing else.
 */
package com.dallatia.camviewplus.databinding;

public class ActivityHelpBindingImpl extends PlainBinding {
    public ActivityHelpBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
