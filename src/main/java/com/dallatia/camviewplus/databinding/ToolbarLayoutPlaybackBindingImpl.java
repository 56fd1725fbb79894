/*
 * Passes the binding component and root view straight to PlainBinding and declares nothing else of
 * its own.
 */
package com.dallatia.camviewplus.databinding;

public class ToolbarLayoutPlaybackBindingImpl extends PlainBinding {
    public ToolbarLayoutPlaybackBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
