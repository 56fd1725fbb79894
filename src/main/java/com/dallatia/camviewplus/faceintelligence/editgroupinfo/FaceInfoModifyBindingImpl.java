/*
 * Passes the binding component and root view unchanged to PlainBinding and declares nothing else
 * of its own.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

public class FaceInfoModifyBindingImpl extends com.dallatia.camviewplus.databinding.PlainBinding {
    public FaceInfoModifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
