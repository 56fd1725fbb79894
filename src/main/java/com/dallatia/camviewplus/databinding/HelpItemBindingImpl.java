/*
 * A bare PlainBinding subclass whose constructor forwards the component and root view.
 */
package com.dallatia.camviewplus.databinding;

public class HelpItemBindingImpl extends PlainBinding {
    public HelpItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
