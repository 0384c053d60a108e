// Stand-in for the mobile-ads SDK's AdLoader, loading native ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbqr;

import v4.w3_2;

/**
 * n4.e_2 (its R8 name) does the work.
 */
public class AdLoader extends n4.e_2 {
    protected AdLoader(Builder builder) {
        super(builder);
    }

    public void loadAd(AdRequest adRequest) {
        a(adRequest);
    }

    public static class Builder extends n4.e_2.a_2 {
        public Builder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            b.nativeAdListener = new zzbqr(listener);
            return this;
        }

        /**
         * Takes n4.c_2 rather than AdListener; an AdListener still fits, since it extends n4.c_2.
         */
        public Builder withAdListener(n4.c_2 listener) {
            b.adListener = new w3_2(listener);
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
