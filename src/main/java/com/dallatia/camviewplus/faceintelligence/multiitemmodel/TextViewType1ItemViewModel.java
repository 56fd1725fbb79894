/*
 * A list row holding a title and a clickable text whose content, gravity and visibility are
 * observable fields a layout binds to, so setting them updates the shown row.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.databinding.ObservableField;
import android.view.Gravity;
import android.view.View;

import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemModel;

/** A row with a title and a text, opened by a click (layout_textviewtype1). */
public class TextViewType1ItemViewModel extends MultipleItemModel {

    public final ViewStatus viewStatus = new ViewStatus();

    public TextViewType1ItemViewModel(int titleResId, String title, String content) {
        super(TYPE_TEXTVIEW1, titleResId, title);
        viewStatus.tvCenterTextContent.set(content);
    }

    /**
     * Sets all three fields together; each set notifies its own observers, so the view may refresh
     * up to three times.
     */
    public void setCenterTextView(String text, int gravity, int visibility) {
        viewStatus.tvCenterTextContent.set(text);
        viewStatus.tvCenterGravity.set(gravity);
        viewStatus.tvCenterVisibility.set(visibility);
    }

    public static class ViewStatus {
        public final ObservableField<String> tvCenterTextContent = new ObservableField<>();
        /**
         * Default alignment is vertically centred at the start edge until setCenterTextView
         * changes it.
         */
        public final ObservableField<Integer> tvCenterGravity = new ObservableField<>(Gravity.CENTER_VERTICAL | Gravity.START);
        /**
         * Rows start visible; pass View.GONE or View.INVISIBLE through setCenterTextView to hide
         * the text.
         */
        public final ObservableField<Integer> tvCenterVisibility = new ObservableField<>(View.VISIBLE);
    }
}
