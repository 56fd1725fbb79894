/*
 * Binding with no variables; PlainBinding maps the single root view and binds nothing to it.
 */
package com.dallatia.camviewplus.databinding;

public class RvItemSaveswitchBindingImpl extends PlainBinding {
    public RvItemSaveswitchBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
