/*
 * A plain PlainBinding subclass whose constructor forwards the binding component and root view.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutAlbumfileitemBindingImpl extends PlainBinding {
    public LayoutAlbumfileitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
