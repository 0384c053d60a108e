// Stand-in for androidx LocalBroadcastManager's lookup.
package broadcast;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Members: getInstance gives the served manager of the process.
 */
public final class LocalBroadcastHelper {
    private LocalBroadcastHelper() {
    }

    public static LocalBroadcastManager getInstance(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }
}
