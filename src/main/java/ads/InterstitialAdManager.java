/*
 * Holds one shared interstitial, reached through getInstance, and controls when it is requested
 * and shown. loadInterstitial sends a request unless a stored request limit is reached or an ad is
 * already held, and its callbacks store the result, clear the loading flag and notify listener.
 * showInterstitial checks purchase flags, the isAdShow preference and a user action counter, then
 * shows the held ad after a short progress dialog. fullScreenCallback, attached to each loaded ad,
 * clears the held reference and reports through the callback stored by the last showInterstitial
 * call.
 */
package ads;

import app.statussaver.BillingPrefs;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.evsatix.wamr.recover.deleted.messages.wa.MyApplication;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import androidx.appcompat.app.AppCompatActivity;
import n4.f;
import n4.k_2;
import n4.l_2;

public final class InterstitialAdManager {
    public static InterstitialAdManager instance;
    public y4.a_2 interstitialAd;
    public boolean loading = false;
    public int loadCount = 0;
    public BillingPrefs adConfig;

    /**
     * Set to 1 only by fullScreenCallback.d() and reset to 0 by both load results and by a() and
     * b().
     */
    public static int loadState = 0;

    // Called when the AdManager attempts to load an interstitial
    public void loadInterstitial(final Context context) {
        Log.d("interAdTest", "load called");
        // loadCount only grows, so after it reaches the firebaseAdCounter preference this instance
        // stops requesting. With the default of 10, the eleventh call returns here.
        if (loadCount >= BillingPrefs.getInstance(context).preferences.getInt("firebaseAdCounter", 10)) {
            Log.d("TAG", "loadInterstitial:  request Counter ended ");
            return;
        }
        // The loading flag is not consulted here; showInterstitial checks it before calling.
        if (interstitialAd != null) {
            return;
        }
        Log.d("TAG", "MYIntCon: new req gone");
        loading = true;
        loadCount++;
        String adUnitId = context.getString(R.string.interstital_id);
        f.a_2 builder = new f.a_2();
        y4.a_2.load(context, adUnitId, new f(builder), new y4.b_2() {
            @Override
            public void onAdFailedToLoad(l_2 loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Clearing the reference lets the next loadInterstitial call get past the null
                // check.
                interstitialAd = null;
                loading = false;
                if (listener != null) {
                    listener.onAdFinished(false);
                }
                Log.d("interAdTest", "Failed to Load...");
                loadState = 0;
            }

            @Override
            public void onAdLoaded(Object ad) {
                super.onAdLoaded((y4.a_2) ad);
                // The stored ad gets fullScreenCallback so that its later events update this
                // manager's fields.
                interstitialAd = (y4.a_2) ad;
                loading = false;
                interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                if (listener != null) {
                    listener.onAdFinished(true);
                }
                Log.d("interAdTest", "Ad Loaded...");
                loadState = 0;
            }
        });
    }

    public interface ResultCallback {
        void onResult(boolean adShown);
    }

    public ResultCallback callback;
    public ProgressDialog loadingDialog;
    public final k_2 fullScreenCallback = new k_2() {
        @Override
        public void a() {
            // a() clears the held ad, reports true, closes any open dialog and at once requests a
            // replacement using MyApplication.instance rather than an activity.
            interstitialAd = null;
            loadState = 0;
            loading = false;
            if (callback != null) {
                callback.onResult(true);
            }
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
            loadInterstitial(MyApplication.instance);
        }

        @Override
        public void b(n4.a_2 adError) {
            // b() clears the held ad and reports false, but leaves the loading flag as it is and
            // does not request a new ad.
            interstitialAd = null;
            loadState = 0;
            if (callback != null) {
                callback.onResult(false);
            }
        }

        @Override
        public void d() {
            // d() drops the reference as soon as it runs, so a later showInterstitial finds no ad
            // and starts a load instead.
            interstitialAd = null;
            loadState = 1;
        }

        @Override
        public void c() {
        }
    };
    public InterstitialListener listener;

    public void showInterstitial(final AppCompatActivity activity, ResultCallback callback2) {
        // Kept in a field so fullScreenCallback can report through it later; each call replaces
        // the previous one.
        callback = callback2;
        if (adConfig == null) {
            adConfig = BillingPrefs.getInstance(activity);
        }
        if (adConfig.isLifetimePurchased() || adConfig.isPremiumPurchased()) {
            callback2.onResult(false);
            return;
        } else if (!BillingPrefs.preferences.getBoolean("isAdShow", true)) {
            callback2.onResult(false);
            Log.d("TAG", "MYIntCon: app purchased");
            return;
        } else {
            Log.d("interTest", "actionCounter : " + BillingPrefs.preferences.getInt("userActionCounter", 1));
            Log.d("interTest", "firebase actionCounter : " + BillingPrefs.preferences.getInt("firebaseUserActionCounter", 1));
            // Both counters default to 1, so with nothing stored the first call passes. Below the
            // threshold, setUserActionCounter gets the current value plus one and false is
            // reported. For example, with counter 1 and threshold 3, two calls report false and
            // the third goes on.
            if (BillingPrefs.preferences.getInt("userActionCounter", 1) >= BillingPrefs.preferences.getInt("firebaseUserActionCounter", 1)) {
                if (interstitialAd != null) {
                    try {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // The non-cancelable dialog blocks input for the 500 ms before show is
                        // called.
                        loadingDialog = new ProgressDialog(activity);
                        loadingDialog.setMessage("Loading AD, Please wait.");
                        loadingDialog.setCancelable(false);
                        loadingDialog.setCanceledOnTouchOutside(false);
                        loadingDialog.show();

                        // new Handler() binds to the calling thread's looper, so this call must
                        // come from a thread that has one, such as the main thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    Log.d("TAG", "MYIntCon: ad shown");
                                    // interstitialAd is read when the delayed task runs, not when
                                    // it was posted, and any exception here is reported to the
                                    // callback as false.
                                    interstitialAd.show(activity);
                                } catch (Exception e) {
                                    callback.onResult(false);
                                }
                            }
                        }, 500);
                        return;
                    } catch (Exception e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (callback != null) {
                            callback.onResult(false);
                        }
                        return;
                    }
                } else {
                    // With no held ad the caller gets false at once, and a load starts only if
                    // none is already in progress.
                    callback2.onResult(false);
                    if (!loading) {
                        Log.d("TAG", "MYIntCon: load req from showMethod");
                        loadInterstitial(activity);
                        return;
                    }
                    return;
                }
            } else {
                adConfig.setUserActionCounter(BillingPrefs.preferences.getInt("userActionCounter", 1) + 1);
                callback2.onResult(false);
                Log.d("TAG", "MYIntCon: user action counter not reached");
                return;
            }
        }
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public interface InterstitialListener {
        /**
         * Receives true after a successful load and false after a failed one.
         */
        void onAdFinished(boolean loaded);
    }
}
