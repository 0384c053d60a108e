package app.ui.listeners;

import android.content.DialogInterface;
import android.util.Log;

import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;

/**
 * Dismiss listener that only writes a debug log line.
 */
public final class DismissLogger implements DialogInterface.OnDismissListener {
    public DismissLogger() {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = MainActivity.updateCounter;
        Log.d("dismissListener", "dismiss");
    }
}
