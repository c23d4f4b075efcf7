/*
 * Preference key strings; PREF_SHARE names the SharedPreferences file that PrefUtils.getPrefs
 * opens in private mode.
 */
package com.project.aktual.booster.prefs;

public class PrefKeys {
    public static final String PREF_SHARE = "share_per";
    public static final String PREF_LOAD_TEXT_SORT = "load_text_sort";
    public static final String PREF_APP_SELECTED = "app_selected";
    public static final String PREF_NOTIFICATION = "notification";
    public static final String PREF_SAVE_POSITION = "save_position";
}
