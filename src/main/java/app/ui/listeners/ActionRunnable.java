/*
 * Runs one of two deferred jobs picked by type. Type 0 completes a successful purchase on an
 * ActivityPurchase, and any other type reloads status files for a BusinessStatusFragment. The
 * activity field must hold the class that the chosen branch casts it to, or run throws
 * ClassCastException.
 */
package app.ui.listeners;

import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import ads.InterstitialAdManager;
import app.filescan.EmptyStateTask;
import app.filescan.BusinessStatusFragment;
import app.statussaver.MediaRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {

    public final int type;
    public final Object activity;

    @Override
    public final void run() {
        int type = this.type;
        Object activity = this.activity;
        switch (type) {
            case 0: {
                ActivityPurchase purchase = (ActivityPurchase) activity;
                int index = ActivityPurchase.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(purchase, "this$0");
                Toast.makeText(purchase, purchase.getString(R.string.subscription_activated_enjoy), 0).show();
                // Zeroes the interstitial load count and clears the shared manager instance, then
                // marks MediaRegistry ready before onBackPressed closes the screen.
                InterstitialAdManager.getInstance().loadCount = 0;
                if (InterstitialAdManager.instance != null) {
                    InterstitialAdManager.instance = null;
                }
                MediaRegistry.isReady = true;
                purchase.onBackPressed();
                return;
            }
            default: {
                BusinessStatusFragment fragment = (BusinessStatusFragment) activity;
                Uri uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business");
                try {
                    fragment.statusItems.clear();
                    // The old list is emptied in place, then the field is replaced by
                    // collectFiles' result for the fixed tree URI and g(). That result may be
                    // null.
                    fragment.statusItems = MediaRegistry.MediaScanner.collectFiles(uri, fragment.g());
                    Handler handler;
                    Runnable runnable;
                    // A non-null result shows the files, or the empty state for an empty list; null
                    // shows the empty state.
                    if (fragment.statusItems != null) {
                        Log.d("statusTest", "1 : " + fragment.statusItems.size());
                        handler = fragment.handler;
                        runnable = new ViewUpdateRunnable(fragment, 2);
                    } else {
                        handler = fragment.handler;
                        runnable = new EmptyStateTask(1, fragment);
                    }
                    // The view changes are posted to the fragment's handler rather than made here.
                    // ViewUpdateRunnable kind 2 and EmptyStateTask kind 1 pick what each task
                    // does.
                    handler.post(runnable);
                } catch (NullPointerException e) {
                    Log.d("statusTest", "error : " + e.getMessage());
                }
                // Reached after success and after a caught NullPointerException, so the
                // swipe-refresh spinner stops in both cases.
                fragment.binding.swipeRefresh.setRefreshing(false);
                return;
            }
        }
    }

    public ActionRunnable(Object activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
