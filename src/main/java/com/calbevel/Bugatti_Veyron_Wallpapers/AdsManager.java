/*
 * Builds the banner and interstitial ads from ad unit ids read through PreferenceManager, so both
 * follow what SettingsActivity stored, and an unset id arrives as "" and is passed on unchanged.
 * The banner method replaces the container's content with one new AdView and starts its request.
 * The interstitial method starts a load and shows the ad from the load callback. Failures of
 * either are only logged under the tag AdsImplementation, prefixed with the method's name, and
 * leave the screen as it was.
 */
package com.calbevel.Bugatti_Veyron_Wallpapers;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The banner and interstitial ads of the wallpaper screens, with the AdMob unit ids that the
 * settings hold.
 */
public class AdsManager {

    /** Puts a banner into the container and requests an ad for it. */
    public static void BannerAdManager(Activity activity, LinearLayout bannerContainer) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(PreferenceManager.getPreLoginPreferences(activity, "admob_banner_id"));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("AdsImplementation", "BannerAdManager onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
        // Clearing first means a repeated call leaves one banner in the container, not a stack of
        // them.
        bannerContainer.removeAllViews();
        bannerContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Requests an interstitial and shows it once it has loaded. */
    public static void ShowInterstitialAd(Activity activity) {
        String interstitialId = PreferenceManager.getPreLoginPreferences(activity, "admob_interstitial_id");
        // The show runs inside onAdLoaded, later and only on success, so a failed load shows
        // nothing; the loaded ad is held only by this callback and is never kept for a later show.
        InterstitialAd.load(activity, interstitialId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("AdsImplementation", "ShowInterstitialAd onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }
}
