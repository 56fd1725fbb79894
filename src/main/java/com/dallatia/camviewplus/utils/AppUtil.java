package com.dallatia.camviewplus.utils;

import java.util.Locale;

/**
 * App-wide helpers: file locations, process and locale facts.
 */
public class AppUtil {

    /** The app's language as "ll-CC", e.g. "it-IT". */
    public static String getLocaleLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }
}
