// Stand-in for the mobile-ads SDK's LoadAdError.
package com.google.android.gms.ads;

/**
 * Why an ad did not load. The stand-in SDK always loads, so it never makes one.
 */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
