/*
 * Checks both routes into SettingsActivity, the toolbar menu and the drawer. It then checks that
 * values set through its preferences are what PreferenceManager returns. Last, it checks that a
 * freshly launched MainActivity uses those values for its native ad request.
 */
package com.calbevel.Bugatti_Veyron_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.ListPreference;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The settings screen, and what it sets. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void menuAndDrawerOpenSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        // Each Intent is read right after its click, so each one is matched to its route.
        Intent fromMenu = shadowOf(activity).getNextStartedActivity();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.Settings, 0);
        Intent fromDrawer = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), fromMenu.getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), fromDrawer.getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void whatTheScreenSetsIsWhatTheAppReads() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((ListPreference) settings.findPreference("admob_native_priority")).setValue("1");
        ((EditTextPreference) settings.findPreference("admob_native_id")).setText("native-unit");
        assertEquals("1", PreferenceManager.getPreLoginPreferences(settings, "admob_native_priority"));
        assertEquals("native-unit", PreferenceManager.getPreLoginPreferences(settings, "admob_native_id"));

        // A new MainActivity reads the stored settings; with AdMob native set to "1", its request
        // for native-unit must fail with that unit id in the log.
        Robolectric.buildActivity(MainActivity.class).setup();
        // idle lets posted main-thread work run before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("AdsImplementation").stream()
                .anyMatch(log -> log.msg.equals("onAdFailedToLoad: No ad server here, no ad for ad unit 'native-unit'")));
    }
}
