// Stand-in for the mobile-ads SDK's AdLoader under its R8 name (a = loadAd), with no network.
package n4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import v4.k0_2;

/**
 * A load hands the native-ad listener a plain ad (c5.b_2) and then tells the ad listener the ad
 * loaded. a_2 is its builder; b holds the listeners set on it.
 */
public class e_2 {
    public final Context context;
    public final String adUnitId;
    public final k0_2 delegate;

    public e_2(a_2 builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.delegate = builder.b;
    }

    public void a(f adRequest) {
        // adRequest is ignored; unlike the SDK, a load never fails.
        new Handler(Looper.getMainLooper()).post(() -> {
            c5.b_2 nativeAd = new c5.b_2();
            if (delegate.nativeAdListener != null) {
                delegate.nativeAdListener.listener.onNativeAdLoaded(nativeAd);
            }
            if (delegate.adListener != null) {
                delegate.adListener.listener.onAdLoaded();
            }
        });
    }

    public static class a_2 {
        public final Context context;
        public final String adUnitId;
        public final k0_2 b = new k0_2();

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}
