// Stand-in for the mobile-ads SDK's AdListener under its R8 name.
package n4;

/**
 * Hears an ad load or fail.
 */
public abstract class c_2 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(l_2 loadAdError) {
    }
}
