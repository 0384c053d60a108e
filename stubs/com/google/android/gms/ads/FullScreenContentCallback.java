// Stand-in for the mobile-ads SDK's FullScreenContentCallback.
package com.google.android.gms.ads;

/**
 * Hears a full-screen ad being shown and closed.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
