/* Stand-in for the Google Mobile Ads SDK, which is not served here: there is no ad server, so every load fails. */
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdLoaded, onAdOpened, onAdClosed and onAdImpression callbacks.
 */
public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
