/*
 * Builds the checkable choices for the algorithm selection dialog of an object search. Each choice
 * pairs an AISearchSnapedObjectsManager algorithm code with its label and starts checked when the
 * caller's current selection holds that code.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.manager.AISearchSnapedObjectsManager;

import java.util.ArrayList;
import java.util.List;

/** The choices of the selection dialogs. */
public class SeletionItemDataServer {

    /**
     * checked is left mutable so a dialog can toggle it in place while value and name stay fixed.
     */
    public static class SelectionItem {
        public final int value;
        public final String name;
        public boolean checked;

        SelectionItem(int value, String name, boolean checked) {
            this.value = value;
            this.name = name;
            this.checked = checked;
        }
    }

    /** The extra algorithms of an object search, those in selected checked. */
    public static List<SelectionItem> getAlgorthmItems(Context context, List<Integer> selected) {
        List<SelectionItem> items = new ArrayList<>();
        items.add(new SelectionItem(AISearchSnapedObjectsManager.ALGORTHM_PID, context.getString(R.string.FACE_ALGORITHM_PID),
                selected != null && selected.contains(AISearchSnapedObjectsManager.ALGORTHM_PID)));
        items.add(new SelectionItem(AISearchSnapedObjectsManager.ALGORTHM_LCD, context.getString(R.string.FACE_ALGORITHM_LCD),
                selected != null && selected.contains(AISearchSnapedObjectsManager.ALGORTHM_LCD)));
        return items;
    }
}
