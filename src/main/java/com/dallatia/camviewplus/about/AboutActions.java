/*
 * The callback an About row calls, passing the string id of the row that was tapped.
 */
package com.dallatia.camviewplus.about;

/** What a row of the About screen does when tapped; the id is the row's string resource. */
public interface AboutActions {
    void onAboutItemClick(int itemID);
}
