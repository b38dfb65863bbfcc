/* Stand-in for the Google Mobile Ads SDK, which is not served here: there is no ad server, so every load fails. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Ends every ad load, as the SDK would, with a failure on the main thread: no ad server is here. */
public final class NoAdServer {

    private NoAdServer() {
    }

    public static void fail(String adUnitId, Consumer<LoadAdError> onFailure) {
        LoadAdError error = new LoadAdError("No ad server here, no ad for ad unit '" + adUnitId + "'");
        new Handler(Looper.getMainLooper()).post(() -> onFailure.accept(error));
    }
}
