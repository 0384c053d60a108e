// Stand-in for the mobile-ads SDK's internal app-open ad loader, with no network.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.appopen.AppOpenAdWrapper;

/**
 * zza() hands the callback a plain app-open ad on the main thread.
 */
public final class zzavg {
    public final Context context;
    public final String adUnitId;
    public final n4.f adRequest;
    public final int orientation;
    public final AppOpenAdWrapper.AppOpenAdCallback callback;

    public zzavg(Context context, String adUnitId, n4.f adRequest, int orientation, AppOpenAdWrapper.AppOpenAdCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.orientation = orientation;
        this.callback = callback;
    }

    public void zza() {
        // adRequest is never sent; the callback always gets an ad.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }
}
