/*
 * A bare PlainBinding subclass whose constructor forwards the binding component and root view
 * unchanged.
 */
package com.dallatia.camviewplus.databinding;

public class ActivityThumbnailBindingImpl extends PlainBinding {
    public ActivityThumbnailBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
