/*
 * Builds the binding for this layout, passing the component and root straight to PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class LayoutPagerThumbnailsBindingImpl extends PlainBinding {
    public LayoutPagerThumbnailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
