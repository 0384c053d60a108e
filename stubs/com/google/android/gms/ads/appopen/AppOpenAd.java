// Stand-in for the mobile-ads SDK's AppOpenAd, with no network.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import admanager.AdRequestParams;
import ads.appopen.AppOpenAdManagerLoadTask;
import ads.appopen.AppOpenAdWrapper;

/**
 * A load hands the callback a plain ad, and show() reports the ad as shown and then as closed by
 * the user.
 */
public class AppOpenAd extends AppOpenAdWrapper {
    private FullScreenContentCallback fullScreenContentCallback;

    /** Loads through the app's own load task, which hands the request to the SDK loader. */
    public static void load(Context context, String adUnitId, AdManagerAdRequest adManagerAdRequest, int orientation, AppOpenAdLoadCallback loadCallback) {
        new AppOpenAdManagerLoadTask(context, adUnitId, new AdRequestParams(adManagerAdRequest), orientation, loadCallback).run();
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        // Unlike the SDK, nothing is drawn and activity goes unused; shown and dismissed fire back
        // to back.
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback extends AppOpenAdCallback {
    }
}
