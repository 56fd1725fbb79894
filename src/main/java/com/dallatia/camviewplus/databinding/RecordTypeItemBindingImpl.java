/*
 * Variable-free binding whose whole behaviour, mapping the root and clearing dirty flags, sits in
 * PlainBinding.
 */
package com.dallatia.camviewplus.databinding;

public class RecordTypeItemBindingImpl extends PlainBinding {
    public RecordTypeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
