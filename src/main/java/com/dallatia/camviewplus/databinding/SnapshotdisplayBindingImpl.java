/*
 * Binding with nothing to observe; its constructor hands the root view to PlainBinding unchanged.
 */
package com.dallatia.camviewplus.databinding;

public class SnapshotdisplayBindingImpl extends PlainBinding {
    public SnapshotdisplayBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
