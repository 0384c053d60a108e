// Stand-in for the mobile-ads SDK's internal wrapper of an OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the native-ad listener the loader hands the ad to.
 */
public final class zzbqr {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public zzbqr(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
