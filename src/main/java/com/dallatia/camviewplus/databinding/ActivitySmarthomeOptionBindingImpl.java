/*
 * A bare PlainBinding subclass whose constructor passes its component and root view straight
 * through.
 */
package com.dallatia.camviewplus.databinding;

public class ActivitySmarthomeOptionBindingImpl extends PlainBinding {
    public ActivitySmarthomeOptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
