/*
 * Fills the monthly price label on ActivityPurchase from planOne. It takes the formatted price of
 * the first pricing phase of the first subscription offer, and it is posted with runOnUiThread
 * once planOne has been set.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;

import java.util.List;

import billing.ProductDetails;
import kotlin.jvm.internal.Intrinsics;

public final class PriceRunnable implements Runnable {

    public final ActivityPurchase activity;

    @Override
    public final void run() {
        int index = ActivityPurchase.INITIAL_INDEX;
        ActivityPurchase activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView textView = activity.getBinding().txtMonthAmount;
        ProductDetails productDetails = activity.planOne;
        String str = null;
        List list;
        ProductDetails.SubscriptionOffer subscriptionOffer;
        ProductDetails.PricingPhases pricingPhases;
        // Assumes planOne has at least one offer, and that offer at least one phase. A missing
        // planOne, offer list or first offer leaves pricingPhases null, which checkNotNull rejects
        // with an exception.
        if (productDetails != null && (list = productDetails.subscriptionOfferDetails) != null && (subscriptionOffer = (ProductDetails.SubscriptionOffer) list.get(0)) != null) {
            pricingPhases = subscriptionOffer.pricingPhases;
        } else {
            pricingPhases = null;
        }
        Intrinsics.checkNotNull(pricingPhases);
        ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) pricingPhases.pricingPhaseList.get(0);
        textView.setText(pricingPhase != null ? pricingPhase.formattedPrice : str);
    }

    public PriceRunnable(ActivityPurchase activity) {
        this.activity = activity;
    }
}
