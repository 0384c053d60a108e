/*
 * Logs a debug line tagged "dismissListener" whenever the dialog it is attached to is dismissed,
 * and changes no state.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.util.Log;

public final class DismissLogger implements DialogInterface.OnDismissListener {
    public DismissLogger() {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Log.d("dismissListener", "dismiss");
    }
}
