/*
 * A PlainBinding subclass with no variables or views, built from the component and root view.
 */
package com.dallatia.camviewplus.databinding;

public class FlingDeviceItemBindingImpl extends PlainBinding {
    public FlingDeviceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
