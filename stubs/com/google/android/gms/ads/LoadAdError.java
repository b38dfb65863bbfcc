/* Stand-in for the Google Mobile Ads SDK, which is not served here: there is no ad server, so every load fails. */
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    /**
     * The SDK's error also carries a code, a domain and response info; this one holds only a
     * message.
     */
    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
