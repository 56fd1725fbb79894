/*
 * Passes the binding component and root view straight to PlainBinding and adds nothing of its own.
 */
package com.dallatia.camviewplus.databinding;

public class TalkViewBindingImpl extends PlainBinding {
    public TalkViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
