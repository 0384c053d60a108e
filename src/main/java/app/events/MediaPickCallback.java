/*
 * Serves two roles by casting its single owner. As an ad result callback for a storage-permission
 * fragment, it opens the deleted-media screen. As a database function over a cursor, it records
 * each row as an event dropped for reaching the maximum number of retries. The owner must match
 * the role the callback is used in, or the cast throws.
 */
package app.events;

import android.content.Intent;
import android.database.Cursor;

import com.evsatix.wamr.recover.deleted.messages.wa.mediarecovery.ActivityDeletedMedia;

import app.permission.ui.StoragePermissionFragment;
import app.statussaver.BillingPrefs;
import ads.InterstitialAdManager;
import kotlin.jvm.internal.Intrinsics;
import metrics.EventReason;

public final class MediaPickCallback implements EventStore.SqlFunction, InterstitialAdManager.ResultCallback {
   
    public final Object owner;

    /**
     * A true result resets the user action counter first, and the deleted-media screen opens
     * either way. An unset permissionTracker throws before any navigation.
     */
    @Override
    public final void onResult(boolean result) {
        StoragePermissionFragment fragment = (StoragePermissionFragment)this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result) {
            Object preferences = fragment.permissionTracker;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            BillingPrefs.setUserActionCounter(0);
        }
        fragment.startActivity(new Intent(fragment.requireContext(), ActivityDeletedMedia.class));
    }

	@Override
	public final Object apply(Object obj) {
        EventStore store = (EventStore)this.owner;
        Cursor cursor = (Cursor)obj;
		
        store.getClass();
		
        // Reads column 0 as an int id and column 1 as a name, giving one dropped-event record per
        // row; an empty cursor records nothing.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            store.recordDroppedEvent(id, EventReason.Reason.MAX_RETRIES_REACHED, name);
        }
        return null;
    }
	
	public MediaPickCallback(Object owner) {
        this.owner = owner;
    }
}
