/*
 * Handles two main-screen clicks chosen by the constructor's action id. A non-zero id dismisses
 * the activity's rating dialog when one exists. Id 0 closes the navigation drawer and then asks
 * the shared interstitial ad manager to show an ad, passing a CallbackAdapter built on the
 * activity to carry on afterwards.
 */
package app.ui.listeners;

import android.view.View;

import ads.InterstitialAdManager;
import base.AppDialog;
import databinding.MainBinding;
import app.ui.CallbackAdapter;

import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityPermissionClickListener implements View.OnClickListener {
   public final int actionId;
   public final MainActivity activity;

   public MainActivityPermissionClickListener(MainActivity activity, int actionId) {
      this.actionId = actionId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if (this.actionId != 0) {
         MainActivity mainActivity = this.activity;
         int counter = MainActivity.updateCounter;
         Intrinsics.checkNotNullParameter(mainActivity, "this$0");
         AppDialog dialog = mainActivity.ratingDialog;
         // The rating dialog may never have been built, so the null check keeps this a no-op in
         // that case.
         if (dialog != null) {
            dialog.dismiss();
         }

      } else {
         MainActivity mainActivity = this.activity;
         Intrinsics.checkNotNullParameter(mainActivity, "this$0");
         MainBinding binding = mainActivity.binding;
         if (binding == null) {
            // An uninitialised binding throws, so neither the drawer nor the ad request runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.drawerLayout.closeDrawers();
         InterstitialAdManager.getInstance().showInterstitial(mainActivity, new CallbackAdapter(mainActivity));
      }
   }
}
