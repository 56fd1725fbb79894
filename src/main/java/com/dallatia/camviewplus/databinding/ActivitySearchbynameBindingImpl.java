/*
 * Forwards the binding component and root view to PlainBinding's constructor and declares nothing
 * further.
 */
package com.dallatia.camviewplus.databinding;

public class ActivitySearchbynameBindingImpl extends PlainBinding {
    public ActivitySearchbynameBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
