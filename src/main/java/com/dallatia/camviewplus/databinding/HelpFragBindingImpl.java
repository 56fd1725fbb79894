/*
 * No variables or views; construction passes the component and root view to PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class HelpFragBindingImpl extends PlainBinding {
    public HelpFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
