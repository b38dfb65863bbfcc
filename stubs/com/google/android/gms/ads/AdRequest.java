/* Stand-in for the Google Mobile Ads SDK, which is not served here: there is no ad server, so every load fails. */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    /**
     * The SDK's builder also takes keywords and other targeting; this one only builds an empty
     * request.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
