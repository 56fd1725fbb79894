/*
 * Passes the component and root to PlainBinding; there are no observables or variables to bind.
 */
package com.dallatia.camviewplus.databinding;

public class RecordPlayVideoviewerBindingImpl extends PlainBinding {
    public RecordPlayVideoviewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
