/*
 * Guards list lookups: true whenever get(index) would fail, e.g. index 3 on a list of size 3, or
 * any index on null.
 */
package com.dallatia.camviewplus.utils;

import java.util.List;

public class ListUtils {

    /** True for a null list or an index outside it. */
    public static boolean indexOutOfBound(List<?> list, int index) {
        return list == null || index < 0 || index >= list.size();
    }
}
