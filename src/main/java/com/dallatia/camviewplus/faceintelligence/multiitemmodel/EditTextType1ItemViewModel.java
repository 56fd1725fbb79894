/*
 * A list row holding a title and an edit box whose text lives in an observable field, starting
 * with the given content.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.databinding.ObservableField;

import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemModel;

/** A row with a title and an edit box (layout_edittexttype1). */
public class EditTextType1ItemViewModel extends MultipleItemModel {

    /**
     * Final, so the layout can bind to this one holder for the row's lifetime.
     */
    public final ViewStatus viewStatus = new ViewStatus();

    public EditTextType1ItemViewModel(int titleResId, String title, String content) {
        super(TYPE_EDITTEXT1, titleResId, title);
        // Sets the initial edit text; later edits are read back from etCenterTextContent.
        viewStatus.etCenterTextContent.set(content);
    }

    public static class ViewStatus {
        public final ObservableField<String> etCenterTextContent = new ObservableField<>();
    }
}
