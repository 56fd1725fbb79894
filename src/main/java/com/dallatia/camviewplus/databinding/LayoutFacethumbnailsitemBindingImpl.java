package com.dallatia.camviewplus.databinding;

public class LayoutFacethumbnailsitemBindingImpl extends PlainBinding {
    public LayoutFacethumbnailsitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
