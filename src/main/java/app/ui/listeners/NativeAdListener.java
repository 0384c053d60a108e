/*
 * Logs native ad load results under one tag, including the failure message. It changes no state.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {
   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
      Log.d("nativeAdTest", "failed : " + loadAdError.getMessage());
   }

   @Override
   public final void onAdLoaded() {
      Log.d("nativeAdTest", "loaded");
   }
}
