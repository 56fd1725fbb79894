/*
 * Passes the binding component and root view straight to PlainBinding, adding no fields or
 * behaviour of its own here.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

public class FacealarmoutsettingBindingImpl extends com.dallatia.camviewplus.databinding.PlainBinding {
    public FacealarmoutsettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
