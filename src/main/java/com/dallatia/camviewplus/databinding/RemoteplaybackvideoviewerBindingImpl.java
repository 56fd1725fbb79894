/*
 * Binding without data: the constructor forwards to PlainBinding, so onFieldChange and setVariable
 * always return false.
 */
package com.dallatia.camviewplus.databinding;

public class RemoteplaybackvideoviewerBindingImpl extends PlainBinding {
    public RemoteplaybackvideoviewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
