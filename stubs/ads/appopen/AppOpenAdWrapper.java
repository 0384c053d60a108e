// Stand-in for the mobile-ads SDK's AppOpenAd under the name the app's load tasks use.
package ads.appopen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * AppOpenAd extends it. AppOpenAdCallback is the load callback (AppOpenAd.AppOpenAdLoadCallback).
 */
public abstract class AppOpenAdWrapper {
    public abstract static class AppOpenAdCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
