/*
 * Shows a loaded banner by hiding the shimmer placeholder, making the container visible and
 * replacing its children with the manager's adView. On failure it logs field b of the error and
 * hides the whole container, leaving the shimmer untouched.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import n4.l_2;

public final class BannerAdListener extends n4.c_2 {
    public final BannerAd manager;
    public final LinearLayout container;
    public final ShimmerFrameLayout shimmerLayout;

    public BannerAdListener(BannerAd manager, LinearLayout container, ShimmerFrameLayout shimmerLayout) {
        this.manager = manager;
        this.container = container;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onAdFailedToLoad(l_2 loadAdError) {
        Log.d("bannerAdsTest", "failedToLoad : " + loadAdError.b);
        container.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        Log.d("bannerAdsTest", "ad loaded");
        shimmerLayout.setVisibility(View.GONE);

        container.setVisibility(View.VISIBLE);

        // Clearing first means a repeated load callback does not add adView to a container that
        // already holds it.
        container.removeAllViews();

        container.addView(manager.adView);
    }
}
