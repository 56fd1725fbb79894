/*
 * A PlainBinding subclass without variables or views, built from the component and root view.
 */
package com.dallatia.camviewplus.databinding;

public class ItemLocalConfigBindingImpl extends PlainBinding {
    public ItemLocalConfigBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
