/*
 * Receives the full-screen events of one app open ad shown by AppOpenManagerZed and writes the
 * outcome back into that manager's public fields. On a dismissal or a failed show it drops the
 * used ad, clears the showing flag, closes any loading dialog, tells the caller through the
 * dismiss listener, then asks the manager to load a fresh ad for the stored activity.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.advertisements;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManagerZed.AppOpenDismissListener dismissListener;
    public final Activity activity;
    public final AppOpenManagerZed owner;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Cleared before the loadAd call below so that isAdAvailable is false there; with the old
        // ad still set, loadAd would return early and fetch nothing.
        owner.appOpenAd = null;
        owner.isShowingAd = false;
        try {
            if (owner.loadingDialog != null) {
                owner.loadingDialog.dismiss();
                owner.loadingDialog = null;
            }
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        Log.d("AppOpenAdManager", "ad dismissed.");
        dismissListener.onDismiss();
        owner.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Same cleanup as a dismissal, so a show that fails still leaves the manager free to load
        // and show the next ad.
        owner.appOpenAd = null;
        owner.isShowingAd = false;
        try {
            if (owner.loadingDialog != null) {
                owner.loadingDialog.dismiss();
                owner.loadingDialog = null;
            }
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        Log.d("AppOpenAdManager", "ad failed to show: " + adError.getMessage());
        dismissListener.onDismiss();
        owner.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "ad showed on full screen.");
    }

    public AppOpenFullScreenCallback(AppOpenManagerZed owner, AppOpenManagerZed.AppOpenDismissListener appOpenDismissListener, Activity activity) {
        this.owner = owner;
        this.dismissListener = appOpenDismissListener;
        this.activity = activity;
    }
}
