/*
 * Requests a bottom-collapsible banner only for users who have neither the premium nor the
 * lifetime purchase flag, and hides the banner container for everyone else. loadBanner builds the
 * view kept in adView and attaches a BannerAdListener, which later moves that view into the
 * container. destroy calls a() on adView and does nothing until loadBanner has created one. A
 * second loadBanner call replaces adView without calling a() on the earlier view.
 */
package ads;

import app.statussaver.BillingPrefs;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.zzbyt;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import androidx.appcompat.app.AppCompatActivity;
import n4.f;
import n4.g_2;
import n4.h_2;

public final class BannerAd {
    public final AppCompatActivity activity;

    public h_2 adView;

    public void destroy() {
        if (adView != null) {
            adView.a();
        }
    }

    public BannerAd(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void loadBanner(LinearLayout banner, ShimmerFrameLayout layout) {
        if (!BillingPrefs.getInstance(activity).isPremiumPurchased() && !BillingPrefs.getInstance(activity).isLifetimePurchased()) {
            g_2 adSize;
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            float density = metrics.density;
            float adWidthPixels = banner.getWidth();
            // A container that has not been laid out yet reports width 0, so the full screen width
            // in pixels is used instead.
            if (adWidthPixels == 0) {
                adWidthPixels = metrics.widthPixels;
            }
            // Pixels divided by density give a density-independent width, for example 1080 px at
            // density 2.75 gives 392 after truncation.
            int adWidth = (int) (adWidthPixels / density);
            adSize = zzbyt.zzc(activity, adWidth,50, 0);

            adSize.d = true;

            adView = new h_2(activity);
            adView.setAdUnitId(activity.getString(R.string.banner_id));
            adView.setAdSize(adSize);

            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            f.a_2 builder = new f.a_2();
            builder.a(extras);
            f adRequest = new f(builder);
            adView.b(adRequest);

            // The listener keeps this manager rather than the view, so it reads adView at the
            // moment the load completes.
            adView.setAdListener(new BannerAdListener(this, banner, layout));
        } else {
            banner.setVisibility(View.GONE);
        }
    }
}
