/*
 * No variables here; the constructor forwards to PlainBinding, which maps the root and schedules
 * one pass.
 */
package com.dallatia.camviewplus.databinding;

public class RemoteSettingVideoviewerBindingImpl extends PlainBinding {
    public RemoteSettingVideoviewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
