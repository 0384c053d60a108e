/*
 * Closes the app when the positive button of a dialog is clicked. finishAffinity finishes the main
 * activity together with the activities below it in the same task that share its affinity, so no
 * earlier screen is left to return to.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;

public final class ExitDialogListener implements android.content.DialogInterface.OnClickListener {
   public final MainActivity activity;

   public ExitDialogListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      ExitDialogListener.finishOnPositive(this.activity, dialogInterface, which);
   }

   private static final void finishOnPositive(MainActivity this$0, DialogInterface dialog, int which) {
      // Other buttons leave the activity open.
      if (which == DialogInterface.BUTTON_POSITIVE) {
         this$0.finishAffinity();
      }

   }
}
