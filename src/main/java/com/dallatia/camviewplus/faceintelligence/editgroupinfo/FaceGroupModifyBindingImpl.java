/*
 * Passes the binding component and root view straight to PlainBinding, adding no fields or
 * behaviour of its own.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

public class FaceGroupModifyBindingImpl extends com.dallatia.camviewplus.databinding.PlainBinding {
    public FaceGroupModifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
