package app.ui.listeners;

import android.content.DialogInterface;
import android.util.Log;

/**
 * kind 0 and any other value both only log the dismissal; the split keeps one class for two
 * dialogs.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
   public final int kind;

   public DialogDismissListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      switch (this.kind) {
         case 0:
            DialogDismissListener.onCreate$lambda$35$lambda$34$lambda$33(dialog);
            return;
         default:
            DialogDismissListener.onChatSelected$lambda$14$lambda$13(dialog);
            return;
      }

   }

   private static final void onCreate$lambda$35$lambda$34$lambda$33(DialogInterface it) {
      Log.d("dismissListener", "dismiss");
   }

   private static final void onChatSelected$lambda$14$lambda$13(DialogInterface it) {
      Log.d("dismissListener", "dismiss");
   }
}
