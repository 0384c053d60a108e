/*
 * Runs one of several UI-side deferred tasks selected by an integer kind, casting target to the
 * type each kind expects. Kind 2 shows the lifetime plan price on the purchase screen, and kind 1
 * wraps a result source in an ActivityHolder and enqueues it on that source's own queue. Any kind
 * outside 0 to 2 rescans status media, posts a follow-up task to the fragment's handler, then
 * stops the refresh spinner.
 */
package app.ui;

import android.net.Uri;
import android.util.Log;
import android.widget.TextView;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;

import java.util.Collections;

import app.activity.ActivityHolder;
import billing.ProductDetails;
import app.filescan.EmptyStateTask;
import app.filescan.StatusFragment;
import app.result.ResultSource;
import app.statussaver.MediaRegistry;

public final class DeferredUiAction implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((PurchaseProcessor) this.target).getClass();
                Collections.emptyList();
                throw null;
            }
            case 2: {
                final ActivityPurchase activityPurchase = (ActivityPurchase) this.target;
                final int initial_INDEX = ActivityPurchase.INITIAL_INDEX;
                final TextView tvThreePlan = activityPurchase.getBinding().txtLifeTimeAmount;
                ProductDetails.PurchaseDetails details;
                final ProductDetails productDetails = activityPurchase.planThree;
                String price;
                // Each null step is carried forward, so a missing plan or missing one-time details
                // both end with a null price.
                if (productDetails != null) {
                    details = productDetails.getOneTimePurchaseDetails();
                }
                else {
                    details = null;
                }
                if (details != null) {
                    price = details.price;
                }
                else {
                    price = null;
                }
                // String.valueOf turns a null price into the text "null" instead of throwing.
                tvThreePlan.setText(String.valueOf(price));
                return;
            }
            default: {
                final StatusFragment statusFragment = (StatusFragment) this.target;
                final String tree_URI_PROMT = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp";
                final Uri parse = Uri.parse(tree_URI_PROMT);
                try {
                    // Clearing before reassigning throws NullPointerException if statusItems is
                    // null, which the catch below absorbs.
                    statusFragment.statusItems.clear();
                    statusFragment.statusItems = MediaRegistry.MediaScanner.collectFiles(parse, statusFragment.g());
                    // A null scan result is treated as nothing found, so the empty-state task is
                    // posted instead of the list update.
                    if (statusFragment.statusItems != null) {
                        Log.d("statusTest", "1 : " + statusFragment.statusItems.size());
                        statusFragment.handler.post(new SplashActionRunnable(statusFragment, 2));
                    }
                    else {
                        statusFragment.handler.post(new EmptyStateTask(0, statusFragment));
                    }
                }
                catch (NullPointerException ex) {
                    Log.d("statusTest", "error : " + ex.getMessage());
                }
                // Runs after both the success path and the caught NullPointerException, so the
                // spinner stops either way; any other exception skips it.
                statusFragment.binding.swipeRefresh.setRefreshing(false);
                return;
            }
            case 1: {
                // The holder is built from the same source whose queue then receives it.
                ActivityHolder activityHolder = new ActivityHolder((ResultSource) this.target);
                ((ResultSource)target).queue.enqueue(activityHolder);
                return;
            }
        }
    }

    public DeferredUiAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
