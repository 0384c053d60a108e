/*
 * Decides when an app open ad is fetched and when it is shown as the app returns to the
 * foreground. The constructor registers the object for per-activity callbacks, which keep
 * currentActivity pointed at the last started screen, and for process lifecycle events, whose
 * ON_START runs onMoveToForeground. That handler may put up a full-screen loading dialog, then one
 * second later calls showAdIfAvailable, which either shows the cached ad through an
 * AppOpenFullScreenCallback or closes the dialog and starts loadAd. Fields such as appOpenAd,
 * isShowingAd and loadingDialog are public because that callback resets them after the ad closes.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.advertisements;

import ads.InterstitialAdManager;

import app.statussaver.BillingPrefs;
import app.statussaver.MediaRegistry;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityGuide_zed;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPermissionsZed;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;
import com.evsatix.wamr.recover.deleted.messages.wa.MyApplication;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.TermsAndConditions;

import java.util.Date;

public class AppOpenManagerZed implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Wall-clock milliseconds when the current appOpenAd arrived; isAdAvailable measures the ad's
     * age from it.
     */
    public long loadTime = 0;
    public Activity currentActivity;
    public AppOpenAd appOpenAd = null;
    /**
     * Set while a request is in flight so that a second loadAd call starts no duplicate request;
     * both load callbacks clear it.
     */
    public boolean isLoadingAd = false;
    /**
     * True from just before show until the full-screen callback reports a dismissal or failure; it
     * blocks a second show and freezes currentActivity.
     */
    public boolean isShowingAd = false;
    public Dialog loadingDialog;
    /**
     * Counts load requests started by this instance; loadAd stops once it reaches the stored
     * limit, and nothing in this class lowers it.
     */
    public int requestCount = 0;
    public final BillingPrefs adConfig;

    public AppOpenManagerZed(MyApplication myApplication) {
        adConfig = BillingPrefs.getInstance(myApplication);
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }



    /**
     * Shall check ad availability
     */
    public final boolean isAdAvailable() {
        // An ad counts only while it is under 4 hours old: 4 * 3600000 = 14,400,000 ms. An ad
        // loaded 10,800,000 ms ago passes; at exactly 14,400,000 ms the check fails and a new load
        // may start.
        return appOpenAd != null && (new Date().getTime() - loadTime < 4 * 3600000);
    }


    public final void loadAd(Context context) {
        // Skips when a request is pending or a fresh ad is cached, so repeated foreground events
        // do not stack requests.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        if (BillingPrefs.preferences.getBoolean("isOpenAppShowAd", true)) {
            BillingPrefs.getInstance(context);
            // Limits requests to the stored count, 10 if unset. With the default, the tenth
            // request goes out with the count at 9, and every later call only logs.
            if (requestCount >= BillingPrefs.preferences.getInt("firebaseOpenAppAdCounter", 10)) {
                Log.d("AppOpenAdManager", "Req. counter ended.");

            } else {
                Log.d("AppOpenAdManager", "new Req. gone.");
                isLoadingAd = true;
                // Counted when the request is sent, so failed loads use up the limit too.
                requestCount++;
                AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
                AdManagerAdRequest build = builder.build();

                AppOpenAd.load(context, context.getResources().getString(R.string.open_app_id), build, 1, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the flag is cleared on failure; a later loadAd call may retry while
                        // the counter allows.
                        isLoadingAd = false;
                        Log.d("AppOpenAdManager", "ad failed: " + loadAdError.getMessage());
                    }

                    @Override
                    public final void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                        loadTime = new Date().getTime();
                        Log.d("AppOpenAdManager", "ad loaded.");
                    }
                });
            }

        }
    }

    /**
     * Shall show app open ad if available
     */
    public final void showAdIfAvailable(final Activity activity) {
        // Shows only when every gate passes: no lifetime or premium purchase, interstitial state
        // 0, a current screen that is none of the four excluded activities, both media flags off
        // and the remote switch on. A failed gate falls through to the dialog cleanup at the end.
        if (!BillingPrefs.isLifetimePurchased()) {
            if (!BillingPrefs.isPremiumPurchased()) {
                if (InterstitialAdManager.loadState == 0) {
                    if (!(currentActivity instanceof ActivitySplash) && !(currentActivity instanceof TermsAndConditions) && !(currentActivity instanceof ActivityGuide_zed) && !(currentActivity instanceof ActivityPermissionsZed) && !MediaRegistry.isPaused && !MediaRegistry.isRunning) {
                        if (BillingPrefs.preferences.getBoolean("isOpenAppShowAd", true)) {
                            // Closes the loading dialog. It runs directly when no ad is ready, or
                            // through AppOpenFullScreenCallback after the ad closes.
                            final AppOpenDismissListener appOpenDismissListener = new AppOpenDismissListener() {
                                @Override
                                public final void onDismiss() {

                                    try {
                                        if (loadingDialog != null) {
                                            loadingDialog.dismiss();
                                            loadingDialog = null;
                                        }
                                    } catch (IllegalArgumentException e2) {
                                        e2.printStackTrace();
                                    } catch (Exception e3) {
                                        e3.printStackTrace();

                                    }
                                }
                            };

                            // Returns before the end cleanup, so loadingDialog is left as it is
                            // while an ad is already on screen.
                            if (isShowingAd) {
                                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                                return;
                            }


                            if (InterstitialAdManager.loadState != 1) {
                                if (!BillingPrefs.isLifetimePurchased()) {
                                    if (!BillingPrefs.isLifetimePurchased()) {
                                        // With no fresh ad, the dialog is closed and a load is
                                        // started, so that a later foreground event can show the
                                        // ad.
                                        if (!isAdAvailable()) {

                                            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                                            appOpenDismissListener.onDismiss();
                                            loadAd(activity);
                                            return;
                                        } else {
                                            Log.d("AppOpenAdManager", "Will show ad.");

                                            // The callback keeps this manager, the listener and
                                            // the activity so it can reset state and preload when
                                            // the ad closes.
                                            AppOpenFullScreenCallback appOpenFullScreenCallback = new AppOpenFullScreenCallback(this, appOpenDismissListener, activity);
                                            appOpenAd.setFullScreenContentCallback(appOpenFullScreenCallback);
                                            // Set before show so that an activity start during the
                                            // ad leaves currentActivity unchanged and any other
                                            // show call returns early.
                                            isShowingAd = true;
                                            appOpenAd.show(activity);
                                            return;
                                        }
                                    }
                                }
                            }
                        }


                    }
                }


            }
        }

        // A guard above stopped the show: the loading dialog from onMoveToForeground goes too.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    public interface AppOpenDismissListener {
        /**
         * Called when the loading dialog should be closed
         */
        void onDismiss();
    }
    /**
     * LifecycleObserver methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Log.d("AppOpenAdManager", "INSTANCE : " + currentActivity);

        // Runs on process ON_START, when the app becomes visible again after all activities were
        // stopped. It repeats the gates of showAdIfAvailable before putting anything on screen.
        if (!BillingPrefs.isLifetimePurchased()) {
            if (!BillingPrefs.isPremiumPurchased()) {
                if (InterstitialAdManager.loadState == 0) {
                    if (!(currentActivity instanceof ActivitySplash) && !(currentActivity instanceof TermsAndConditions) && !(currentActivity instanceof ActivityGuide_zed) && !(currentActivity instanceof ActivityPermissionsZed) && !MediaRegistry.isPaused && !MediaRegistry.isRunning) {
                        if (BillingPrefs.preferences.getBoolean("isOpenAppShowAd", true)) {
                            try {
                                // The dialog appears only when a fresh ad is cached, and never
                                // twice. With no ad, the delayed call below still runs and starts
                                // a load.
                                if (isAdAvailable()) {
                                    if (loadingDialog == null) {
                                        showLoadingDialog(currentActivity);
                                    }
                                }
                                // The 1000 ms delay keeps the dialog up for a second before the ad
                                // opens. The Handler posts to the looper of the thread running
                                // this observer.
                                new Handler().postDelayed(new Runnable() {
                                    public final void run() {
                                        try {
                                            showAdIfAvailable(currentActivity);
                                            // Reached after any show attempt that did not throw,
                                            // so the user action counter is reset whether or not
                                            // an ad appeared.
                                            adConfig.setUserActionCounter(0);
                                        } catch (Exception e2) {

                                            // If the first attempt threw, the dialog is closed and
                                            // the show is tried once more.
                                            try {
                                                if (loadingDialog != null) {
                                                    loadingDialog.dismiss();
                                                    loadingDialog = null;
                                                }
                                            } catch (Exception e3) {
                                                e3.printStackTrace();

                                            }
                                            showAdIfAvailable(currentActivity);
                                        }
                                    }
                                }, 1000);
                            } catch (Exception e4) {
                                try {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                        loadingDialog = null;
                                    }
                                } catch (Exception e5) {
                                    e5.printStackTrace();
                                }
                                showAdIfAvailable(currentActivity);
                            }
                        }

                    }
                }

            }

        }


    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Clears the field only when the destroyed activity is the tracked one, so the manager
        // does not keep a destroyed screen.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, starts are ignored, so currentActivity keeps the screen the ad
        // was opened from.
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    /**
     * To show loading dialog
     */
    public final void showLoadingDialog(Activity activity) {
        // Replaces loadingDialog on each call; onMoveToForeground calls this only when the field
        // is null.
        loadingDialog = new Dialog(activity);
        try {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        } catch (Exception e2) {

        }

        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.app_open_loading_design);

        try {
            // MATCH_PARENT in both directions makes the dialog full screen.
            loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        } catch (Exception e2) {

        }

        ((ImageView) loadingDialog.findViewById(R.id.img)).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_in));
        // Neither the back key nor an outside touch closes the dialog; only the dismiss paths in
        // this class and in AppOpenFullScreenCallback do.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

}
