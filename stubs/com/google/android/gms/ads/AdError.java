// Stand-in for the mobile-ads SDK's AdError.
package com.google.android.gms.ads;

/**
 * What went wrong with an ad.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
