/*
 * Binding with no variables; executeBindings in PlainBinding only resets the dirty flag it
 * inherits.
 */
package com.dallatia.camviewplus.databinding;

public class RecordtypeLayoutBindingImpl extends PlainBinding {
    public RecordtypeLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
