package com.project.aktual.booster.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.regex.Pattern;

/**
 * All helpers use the one private file named by PrefKeys.PREF_SHARE.
 */
public class PrefUtils {
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PrefKeys.PREF_SHARE, Context.MODE_PRIVATE);
    }

    /**
     * Removes the whole entry "entry;" from a list of ";"-terminated entries such as
     * "app_selected", only at the start or after a ";": "a.b" leaves "x.a.b;" as it is.
     */
    public static String removeEntry(String entries, String entry) {
        return entries.replaceAll("(?<=^|;)" + Pattern.quote(entry + ";"), "");
    }

    public static void putString(Context context, String key, String text) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, text);
        // commit blocks until written to disk; its boolean result is not checked.
        editor.commit();
    }

    public static String getString(Context context, String key, String defaultValue){
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString(key, defaultValue);
    }

    public static void putInt(Context context, String key, Integer text) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        // The Integer is unboxed, so a null value throws NullPointerException.
        editor.putInt(key, text);
        editor.commit();
    }

    public static int getInt(Context context, String key,  Integer defaultValue){
        SharedPreferences prefs = getPrefs(context);
        // A null defaultValue also throws on unboxing.
        return prefs.getInt(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean enable) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, enable);
        editor.commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue){
        try {
            SharedPreferences prefs = getPrefs(context);
            return prefs.getBoolean(key, defValue);
        } catch (Exception e) {
            // Any exception, such as a value of another type under the key, yields defValue.
            return defValue;
        }
    }
}
