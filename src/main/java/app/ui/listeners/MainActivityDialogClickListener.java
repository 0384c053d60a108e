/*
 * Handles two main-screen clicks, with the behaviour picked by the action id fixed at
 * construction. Any non-zero id dismisses the activity's alert dialog if it is currently on
 * screen. Id 0 closes the navigation drawer and then asks the activity to show its rating dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import databinding.MainBinding;

import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityDialogClickListener implements View.OnClickListener {
   public final int actionId;
   public final MainActivity activity;

   public MainActivityDialogClickListener(MainActivity activity, int actionId) {
      this.actionId = actionId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Every non-zero id takes this branch, so 1, 2 and -1 all behave the same.
      if (this.actionId != 0) {
         MainActivity mainActivity = this.activity;
         int counter = MainActivity.updateCounter;
         Intrinsics.checkNotNullParameter(mainActivity, "this$0");
         Dialog dialog = mainActivity.alertDialog;
         // Dismiss runs only when the dialog exists and is visible, so a dialog that was never
         // created or is already closed is left alone.
         if (dialog != null && dialog.isShowing()) {
            dialog = mainActivity.alertDialog;
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
         }

      } else {
         MainActivity mainActivity = this.activity;
         Intrinsics.checkNotNullParameter(mainActivity, "this$0");
         MainBinding binding = mainActivity.binding;
         if (binding == null) {
            // An uninitialised binding throws here, so the drawer and the rating dialog are never
            // reached before the layout exists.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.drawerLayout.closeDrawers();
         mainActivity.showRatingDialog();
      }
   }
}
