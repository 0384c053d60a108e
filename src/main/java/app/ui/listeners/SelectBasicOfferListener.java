/*
 * Click handler for the second offer card. It gives card two the selected background, resets cards
 * one and three, and sets the purchase screen's billingState to 1.
 */
package app.ui.listeners;

import android.view.View;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import databinding.ActivityPurchaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SelectBasicOfferListener implements View.OnClickListener {
    public final ActivityPurchaseBinding binding;
    public final ActivityPurchase purchase;

    public SelectBasicOfferListener(ActivityPurchaseBinding activityPurchaseBinding, ActivityPurchase activityPurchase) {
        this.binding = activityPurchaseBinding;
        this.purchase = activityPurchase;
    }

    @Override
    public final void onClick(View view) {
        int i = ActivityPurchase.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(purchase, "this$0");
        binding.offerCardOne.setBackgroundResource(R.drawable.bg_offer_unselected);
        binding.offerCardTwo.setBackgroundResource(R.drawable.bg_offer_selected);
        binding.offerCardThree.setBackgroundResource(R.drawable.bg_offer_unselected);
        ActivityPurchase activityPurchase = purchase;
        // Cards one, two and three map to billingState 0, 1 and 2 across the three offer
        // listeners, so the highlighted card and the stored state stay in step.
        activityPurchase.billingState = 1;
    }
}
