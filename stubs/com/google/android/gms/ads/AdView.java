/* Stand-in for the Google Mobile Ads SDK, which is not served here: there is no ad server, so every load fails. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner slot: it stays empty, as no ad is ever delivered. */
public class AdView extends FrameLayout {

    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is dropped; the SDK's AdView keeps it and requires it before loadAd.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        NoAdServer.fail(adUnitId, adListener::onAdFailedToLoad);
    }
}
