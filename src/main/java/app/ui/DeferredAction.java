/*
 * Runs one of several small deferred actions on a target object, chosen by an integer kind fixed
 * at construction. The target is cast to the type that kind expects, so a mismatched kind and
 * target fail with ClassCastException when run. Kinds 2 and 3 update purchase and splash activity
 * state, kind 0 clears a pending flag and dispatches under the target's lock, and any unlisted
 * kind rebuilds the deleted-media adapter.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.mediarecovery.ActivityDeletedMedia;

import app.statussaver.MediaRegistry;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                final ActivitySplash splash = (ActivitySplash) this.target;
                // Resets the splash click guard so a later tap can be handled again.
                splash.isClickHandled = false;
                return;
            }
            default: {
                // Every kind outside 0 to 3 lands here, so an unexpected kind paired with a
                // non-media target throws ClassCastException.
                final ActivityDeletedMedia activityDeletedMedia = (ActivityDeletedMedia) this.target;
                activityDeletedMedia.setupAdapter();
                Log.d("updateTest", "runnable");
                return;
            }
            case 1: {
                ((ActionTarget) this.target).getClass();
                throw null;
            }
            case 2: {
                final ActivityPurchase activityPurchase = (ActivityPurchase) this.target;
                final int initial_INDEX = ActivityPurchase.INITIAL_INDEX;
                Toast.makeText(activityPurchase, activityPurchase.getString(R.string.premium_unlocked_enjoy), 0).show();
                // Sets the shared ready flag before leaving the purchase screen, so code that
                // reads it after the back navigation already sees it set.
                MediaRegistry.isReady = true;
                activityPurchase.onBackPressed();
                return;
            }
            case 0: {
                final SyncState syncState = (SyncState)this.target;
                // Clearing pending and dispatching inside one lock on the target means other code
                // synchronizing on the same object sees both as a single step.
                synchronized (syncState) {
                    syncState.pending = false;
                    syncState.delegate.dispatch();
                }
            }
        }
    }

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
