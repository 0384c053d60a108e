/*
 * Logs a message when a dialog is dismissed. A kind of 0 goes to the guide handler and any other
 * kind to the media handler. Both handlers write the same tag and text, so kind only chooses which
 * method runs.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.util.Log;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
   public final int kind;

   public DialogDismissListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      switch (this.kind) {
         case 0:
            DialogDismissListener.logGuideDialogDismiss(dialog);
            return;
         default:
            DialogDismissListener.logMediaDialogDismiss(dialog);
            return;
      }

   }

   private static final void logGuideDialogDismiss(DialogInterface it) {
      Log.d("dismissListener", "dismiss");
   }

   private static final void logMediaDialogDismiss(DialogInterface it) {
      Log.d("dismissListener", "dismiss");
   }
}
