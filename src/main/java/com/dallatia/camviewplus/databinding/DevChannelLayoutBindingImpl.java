/*
 * A PlainBinding subclass with no variables or views, built by forwarding the component and root
 * view.
 */
package com.dallatia.camviewplus.databinding;

public class DevChannelLayoutBindingImpl extends PlainBinding {
    public DevChannelLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
