// Stand-in for the mobile-ads SDK's InterstitialAdLoadCallback under its R8 name.
package y4;

import n4.l_2;

/**
 * Hears an interstitial ad load or fail.
 */
public abstract class b_2 {
    public void onAdLoaded(Object interstitialAd) {
    }

    public void onAdFailedToLoad(l_2 loadAdError) {
    }
}
