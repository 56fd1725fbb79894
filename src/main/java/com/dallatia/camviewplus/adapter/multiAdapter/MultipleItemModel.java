/*
 * An immutable row model. Its item type, TYPE_EDITTEXT1 or TYPE_TEXTVIEW1, is the index
 * MultipleItemAdapter uses to choose the row's layout and variable.
 */
package com.dallatia.camviewplus.adapter.multiAdapter;

/**
 * A row of a MultipleItemAdapter. The item type picks the row's layout; the data type is the
 * string resource id of the row's title, which also names the row.
 */
public class MultipleItemModel {

    public static final int TYPE_EDITTEXT1 = 0;
    public static final int TYPE_TEXTVIEW1 = 1;

    private final int itemType;
    private final String dataType;
    private final String title;

    public MultipleItemModel(int itemType, int titleResId, String title) {
        this.itemType = itemType;
        // The resource id is stored as its decimal string; for example, 42 becomes "42".
        this.dataType = String.valueOf(titleResId);
        this.title = title;
    }

    public int getItemType() {
        return itemType;
    }

    public String getDataType() {
        return dataType;
    }

    public String getTitle() {
        return title;
    }
}
