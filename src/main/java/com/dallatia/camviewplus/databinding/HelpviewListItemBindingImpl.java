/*
 * Holds nothing of its own; the constructor hands the component and root view up.
 */
package com.dallatia.camviewplus.databinding;

public class HelpviewListItemBindingImpl extends PlainBinding {
    public HelpviewListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
