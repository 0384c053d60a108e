/*
 * Serves two main-screen clicks selected by action id. A non-zero id records in the activity's
 * rating preferences that rate-us was tapped. It then builds a new review manager, stores it on
 * the activity, requests a review flow and attaches completion and failure listeners, before
 * dismissing the rating dialog. Id 0 closes the drawer, shows a hint toast and opens the system
 * notification-listener settings screen.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import base.AppDialog;
import databinding.MainBinding;
import callbacks.ReviewFailureListener;
import review.ReviewManager;
import review.ReviewManagerFactory;

import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityRateClickListener implements View.OnClickListener {
   public final int actionId;
   public final MainActivity activity;

   public MainActivityRateClickListener(MainActivity activity, int actionId) {
      this.actionId = actionId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if (this.actionId != 0) {
         MainActivity mainActivity = this.activity;
         int counter = MainActivity.updateCounter;
         Intrinsics.checkNotNullParameter(mainActivity, "this$0");
         SharedPreferences prefs = mainActivity.ratingPrefs;
         Intrinsics.checkNotNull(prefs);
         // The flag is written before the review request, so it stays stored even if the request
         // below throws.
         prefs.edit().putBoolean("rateUsClicked", true).apply();

         try {
            Context applicationContext = mainActivity.getApplicationContext();
            // Falls back to the activity itself as the context when the application context is
            // null.
            Context context = applicationContext == null ? mainActivity : applicationContext;
            Task reviewFlow = (mainActivity.reviewManager = new ReviewManager(new ReviewManagerFactory(context))).requestReviewFlow();
            Intrinsics.checkNotNullExpressionValue(reviewFlow, "reviewManager!!.requestReviewFlow()");
            // Completion goes to a MultiActionListener with id 1, while failures go to a
            // ReviewFailureListener that runs on the main thread.
            reviewFlow.addOnCompleteListener(new MultiActionListener(mainActivity, 1));
            ReviewFailureListener failureListener = new ReviewFailureListener(3);
            reviewFlow.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
         } catch (Exception e) {
            Log.d("reviewTest", "crash : " + e.getMessage(), e);
         }

         AppDialog dialog = mainActivity.ratingDialog;
         if (dialog != null) {
            dialog.dismiss();
         }

      } else {
         MainActivity mainActivity = this.activity;
         Intrinsics.checkNotNullParameter(mainActivity, "this$0");

         // The whole branch sits in one try, so an uninitialised binding or a missing settings
         // screen is printed and swallowed rather than crashing the click.
         try {
            MainBinding binding = mainActivity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.drawerLayout.closeDrawers();
            Toast.makeText(mainActivity, "Disable then again enable WAMR App", 0).show();
            mainActivity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }
}
