/*
 * Adds nothing to PlainBinding; the only constructor forwards the component and root view.
 */
package com.dallatia.camviewplus.databinding;

public class FragmentBaseBindingImpl extends PlainBinding {
    public FragmentBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
