// Stand-in for the mobile-ads SDK's NativeAd under its R8 name.
package c5;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The plain ad the stand-in SDK loads, with no assets. c_2 is OnNativeAdLoadedListener under its R8
 * name.
 */
public class b_2 extends NativeAd {

    public interface c_2 extends NativeAd.OnNativeAdLoadedListener {
        void onNativeAdLoaded(b_2 nativeAd);

        @Override
        default void onNativeAdLoaded(NativeAd nativeAd) {
            onNativeAdLoaded((b_2) nativeAd);
        }
    }
}
