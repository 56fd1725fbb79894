/*
 * Builds the rows of the two snapshot search-condition forms, as edit rows and clickable text rows
 * keyed by their title string resource. Both forms share the start and end time rows, which cover
 * the current day. getItemModelByKey later finds a row by that resource id so a screen can read or
 * update its value.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The rows of the search-conditions screen. The time rows start at today 00:00:00 to 23:59:59. */
public class InfoEditItemDataServer {

    /**
     * Face search rows in order: similarity with default 80, an empty count, start time, end time,
     * then an alarm group row whose initial text is the group-list label.
     */
    public static List<MultipleItemModel> getSearchSnapedFacesInfoEditItemData(Context context) {
        List<MultipleItemModel> list = new ArrayList<>();
        list.add(editRow(context, R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY, "80"));
        list.add(editRow(context, R.string.FACE_FACES_SEARCH_COUNT, ""));
        addTimeRows(context, list);
        list.add(textRow(context, R.string.FACE_FACES_SEARCH_ALARMGROUP, context.getString(R.string.FACE_FACES_SEARCH_GROUPLIST)));
        return list;
    }

    /**
     * Object search rows: an empty count, start time, end time, and an algorithm row with empty
     * text only when showAlgorithm is true.
     */
    public static List<MultipleItemModel> getSearchSnapedObjectsInfoEditItemData(Context context, boolean showAlgorithm) {
        List<MultipleItemModel> list = new ArrayList<>();
        list.add(editRow(context, R.string.FACE_FACES_SEARCH_COUNT, ""));
        addTimeRows(context, list);
        if (showAlgorithm) {
            list.add(textRow(context, R.string.FACE_FACES_SEARCH_ALGORITHM, ""));
        }
        return list;
    }

    /** The row whose title is stringResId, or null. */
    public static MultipleItemModel getItemModelByKey(List<MultipleItemModel> list, int stringResId) {
        // Compares the decimal string of stringResId with each row's data type and returns the
        // first match; an absent id gives null, so callers must check before use.
        for (MultipleItemModel model : list) {
            if (String.valueOf(stringResId).equals(model.getDataType())) {
                return model;
            }
        }
        return null;
    }

    private static void addTimeRows(Context context, List<MultipleItemModel> list) {
        // The day comes from Calendar in the device's default time zone, and the fixed Locale
        // keeps the yyyy-MM-dd text in Western digits whatever the device language.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime());
        // For a day D the rows read D 00:00:00 and D 23:59:59, so a fresh form searches the whole
        // current day.
        list.add(textRow(context, R.string.FACE_FACES_SEARCH_STARTTIME, today + " 00:00:00"));
        list.add(textRow(context, R.string.FACE_FACES_SEARCH_ENDTIME, today + " 23:59:59"));
    }

    /**
     * titleResId serves both as the row's key for getItemModelByKey and as the source of its
     * displayed title.
     */
    private static MultipleItemModel editRow(Context context, int titleResId, String content) {
        return new EditTextType1ItemViewModel(titleResId, context.getString(titleResId), content);
    }

    /**
     * Same keying as editRow, but yields a text row whose content is shown rather than edited.
     */
    private static MultipleItemModel textRow(Context context, int titleResId, String content) {
        return new TextViewType1ItemViewModel(titleResId, context.getString(titleResId), content);
    }
}
