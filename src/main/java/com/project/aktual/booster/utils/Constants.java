/*
 * Shared constants: sort option values, percent labels, on/off setting values and key strings.
 * Only the values matter at runtime, so renaming a constant is harmless, but changing its text
 * changes what any comparison against it matches.
 */
package com.project.aktual.booster.utils;

public class Constants {
    public static final String ACTION_ADD = "add";
    public static final int DELAY_MS = 200;

    /**
     * AppSorter.sortApps matches SORT_NAME and SORT_INSTALL with equals; SORT_RECENT has no branch
     * there, so it leaves a list unsorted.
     */
    public static final String SORT_RECENT = "recent";
    public static final String SORT_NAME = "name";
    public static final String SORT_INSTALL = "install";

    public static final String PROGRESS_50 = "50%";
    public static final String PROGRESS_100 = "100%";

    public static final String DIALOG_FRAGMENT_BOTTOM = "dialog_fragment_bottom";


    /**
     * Each setting has separate ON and OFF string values rather than a boolean.
     */
    public static final String MOBILE_DATA_ON = "mobidata_on";
    public static final String MOBILE_DATA_OFF = "mobidata_off";
    public static final String BLUETOOTH_ON = "bluetooth_on";
    public static final String BLUETOOTH_OFF = "bluetooth_off";
    public static final String ROTATION_ON = "rotation_on";
    public static final String ROTATION_OFF = "rotation_off";
    public static final String BACKUP_ON = "backup_on";
    public static final String BACKUP_OFF = "backup_off";

    public static final String KEY_ID = "id";
    public static final String KEY_NAME_MODE = "name_mode";
    public static final String KEY_TITLE = "title";
    public static final String KEY_POSITION = "positon";
    public static final String KEY_MOBILE_DATA = "mobidata";
    public static final String KEY_BLUETOOTH  = "bluetooth";
    public static final String KEY_BRIGHTNESS   = "brighy";
    public static final String KEY_ROTATION  = "rotation";
    public static final String KEY_AUTO_BACKUP  = "auto_back_up";
    public static final String KEY_SOUND  = "sound";

    public static final String KEY_SEND_VIEW = "send_view";
    public static final String KEY_UPDATE = "update";


}
