/*
 * Runnable holding one of two actions for the purchase screen: 0 reveals the dismiss icon, and any
 * other value reports an activated subscription and leaves the screen.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import app.statussaver.MediaRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRunnable implements Runnable {
    public final int action;
    public final ActivityPurchase activityPurchase;

    public PurchaseRunnable(ActivityPurchase activityPurchase, int i) {
        this.action = i;
        this.activityPurchase = activityPurchase;
    }

    @Override
    public final void run() {
        int i = action;
        ActivityPurchase activityPurchase = this.activityPurchase;
        switch (i) {
            case 0:
                int i2 = ActivityPurchase.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activityPurchase, "this$0");
                // 0 is the value of View.VISIBLE.
                activityPurchase.getBinding().iconDismiss.setVisibility(0);
                return;
            default:
                int i3 = ActivityPurchase.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activityPurchase, "this$0");
                Toast.makeText(activityPurchase, activityPurchase.getString(R.string.subscription_activated_enjoy), 0).show();
                // The flag is set before onBackPressed, so anything that runs as the screen closes
                // already sees it as true.
                MediaRegistry.isReady = true;
                activityPurchase.onBackPressed();
                return;
        }
    }
}
