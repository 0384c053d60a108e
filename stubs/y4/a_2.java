// Stand-in for the mobile-ads SDK's InterstitialAd under its R8 name, with no network.
package y4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import n4.f;
import n4.k_2;

/**
 * load hands the callback a plain ad, and show() reports the ad as shown, seen and then closed by
 * the user.
 */
public class a_2 {
    private k_2 fullScreenContentCallback;

    /**
     * Always loads, unlike the SDK, whose loads can fail.
     */
    public static void load(Context context, String adUnitId, f adRequest, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new a_2()));
    }

    public void setFullScreenContentCallback(k_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            k_2 callback = fullScreenContentCallback;
            if (callback != null) {
                callback.d();
                callback.c();
                callback.a();
            }
        });
    }
}
