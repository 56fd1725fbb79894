/*
 * Declares no bindable state; the constructor only hands the component and root view to
 * PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class BaseHeaderTitleBarBindingImpl extends PlainBinding {
    public BaseHeaderTitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
