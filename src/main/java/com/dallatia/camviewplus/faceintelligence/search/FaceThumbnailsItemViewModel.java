/*
 * Holds what a thumbnail row binds to: a bitmap and a check box visibility as observables, so the
 * bound view follows whenever they are set, plus the item it stands for.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.view.View;

/** A thumbnail (layout_facethumbnailsitem): the picture, a check box, and the data it shows. */
public class FaceThumbnailsItemViewModel<T> {

    public final ObservableField<Bitmap> obserBitmap = new ObservableField<>();
    /**
     * Visible unless setCheckBox changes it, for example to View.GONE.
     */
    public final ObservableField<Integer> obserCheckBoxVisibility = new ObservableField<>(View.VISIBLE);
    private T data;

    public FaceThumbnailsItemViewModel(Context context) {
    }

    public void setCheckBox(int visibility) {
        obserCheckBoxVisibility.set(visibility);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
