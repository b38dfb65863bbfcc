/*
 * Shows the preference screen built from the settings XML resource; each preference there saves
 * its own value to the default SharedPreferences, with no handling added in this class.
 */
package com.calbevel.Bugatti_Veyron_Wallpapers;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Sets the ad settings that PreferenceManager reads: which native ad network is on ("1") or off
 * ("0"), and the ad unit ids.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
