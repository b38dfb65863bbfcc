/* Stand-in for the Google Mobile Ads SDK, which is not served here: there is no ad server, so every load fails. */
package com.google.android.gms.ads;

/** A banner's size; the stand-in's banner shows nothing, whatever its size. */
public final class AdSize {

    /**
     * Unlike the SDK's 320 by 50 dp BANNER, this holds no width or height.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
