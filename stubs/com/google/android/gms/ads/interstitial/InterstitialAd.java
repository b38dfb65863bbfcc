/* Stand-in for the Google Mobile Ads SDK, which is not served here: there is no ad server, so every load fails. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoAdServer;

public abstract class InterstitialAd {

    /**
     * Always fails here; the real SDK requests an ad.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        NoAdServer.fail(adUnitId, loadCallback::onAdFailedToLoad);
    }

    public abstract void show(Activity activity);
}
