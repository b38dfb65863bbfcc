/*
 * Looks up string settings in the default SharedPreferences, giving "" for a missing key, so
 * callers get an empty id rather than null.
 */
package com.calbevel.Bugatti_Veyron_Wallpapers;

import android.content.Context;

/**
 * Reads the app's settings, which SettingsActivity writes into the app's default preferences file.
 */
public class PreferenceManager {

    /** The string stored under key, or "" when nothing is stored there. */
    public static String getPreLoginPreferences(Context context, String key) {
        // Fully qualified because this class takes the framework class's name; a key stored as a
        // non-string makes getString throw ClassCastException.
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
