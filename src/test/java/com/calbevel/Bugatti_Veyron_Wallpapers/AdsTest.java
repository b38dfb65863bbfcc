/*
 * Runs each test once for MainActivity and once for MainActivity2: it stores ad settings, launches
 * the screen and reads the logs. Ad loads fail here, as the expected messages show, so the tests
 * tell which ad was requested, and with which unit id, from the lines under the AdsImplementation
 * and CheckAds tags. Settings are stored before the launch, since the ad code reads them through
 * PreferenceManager when it runs.
 */
package com.calbevel.Bugatti_Veyron_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The banner, interstitial and native ad slots of MainActivity and MainActivity2. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdsTest {

    /**
     * Each row is one activity class; name {0} labels each run with that class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {{MainActivity.class}, {MainActivity2.class}});
    }

    /**
     * The screen class for this run, taken from screens().
     */
    private final Class<? extends AppCompatActivity> screen;

    public AdsTest(Class<? extends AppCompatActivity> screen) {
        this.screen = screen;
    }

    @Before
    public void startPicasso() {
        // Picasso.get() takes its context from this provider and fails without it, and the screens
        // bind grid images as soon as they launch.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Stores a setting as SettingsActivity does. */
    private static void set(String key, String value) {
        // commit writes synchronously, so the value is fully stored before the test moves on to
        // launching.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(key, value).commit();
    }

    /** Launches the screen and waits out the Facebook SDK's answer, about half a second. */
    private AppCompatActivity launchAndWait() throws InterruptedException {
        // Twenty rounds, each of 50 ms of real sleep and 100 ms of main-looper time: about one
        // second of wall clock for answers from other threads, and two seconds of looper time for
        // work they post back.
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    private static List<String> logs(String tag) {
        // Keeps only the message text, so the tests can compare plain strings.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * With both networks on, AdMob is expected to win: its unit id shows up in the failure line,
     * and the CheckAds tag, which the Facebook-only case writes to, stays empty.
     */
    @Test
    public void admobNativeIsRequestedFirst() throws InterruptedException {
        set("admob_native_priority", "1");
        set("fb_native_priority", "1");
        set("admob_native_id", "admob-native");
        launchAndWait();
        // This message has no method prefix, unlike those from AdsManager, so it comes from the
        // native request and not from the banner or the interstitial.
        assertTrue(logs("AdsImplementation").contains("onAdFailedToLoad: No ad server here, no ad for ad unit 'admob-native'"));
        assertEquals(List.of(), logs("CheckAds"));
    }

    /**
     * admob_native_priority is never set here, so it reads as "" rather than "1".
     */
    @Test
    public void facebookNativeIsRequestedWhenAdmobIsOff() throws InterruptedException {
        set("fb_native_priority", "1");
        set("fb_native_id", "fb-native");
        launchAndWait();
        // One CheckAds line and no AdMob failure line show that only the Facebook request ran.
        assertEquals(1, logs("CheckAds").size());
        assertTrue(logs("AdsImplementation").stream().noneMatch(log -> log.startsWith("onAdFailedToLoad")));
    }

    @Test
    public void noNativeAdWhenBothAreOff() throws InterruptedException {
        set("admob_native_priority", "0");
        set("fb_native_priority", "0");
        // With both set to "0", native_container1 must end up hidden and with no children.
        LinearLayout nativeContainer = launchAndWait().findViewById(R.id.native_container1);
        assertEquals(View.GONE, nativeContainer.getVisibility());
        assertEquals(0, nativeContainer.getChildCount());
        assertEquals(List.of(), logs("CheckAds"));
        assertTrue(logs("AdsImplementation").stream().noneMatch(log -> log.startsWith("onAdFailedToLoad")));
    }

    @Test
    public void bannerIsPutInItsContainer() throws InterruptedException {
        set("admob_banner_id", "banner");
        LinearLayout banner = launchAndWait().findViewById(R.id.banner_container);
        // The AdView must be the container's first child, as BannerAdManager puts it after
        // clearing the container.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(logs("AdsImplementation").contains("BannerAdManager onAdFailedToLoad: No ad server here, no ad for ad unit 'banner'"));
    }

    @Test
    public void interstitialIsShownOnlyOnceLoaded() throws InterruptedException {
        set("admob_interstitial_id", "interstitial");
        AppCompatActivity activity = launchAndWait();
        // The failed load is logged with the unit id taken from the settings.
        assertTrue(logs("AdsImplementation").contains("ShowInterstitialAd onAdFailedToLoad: No ad server here, no ad for ad unit 'interstitial'"));
        // Nothing is started from the activity after the failed load; show is only called from
        // onAdLoaded.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
