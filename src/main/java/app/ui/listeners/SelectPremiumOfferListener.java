/*
 * Click handler for the third offer card. It gives card three the selected background, resets
 * cards one and two, and sets the purchase screen's billingState to 2.
 */
package app.ui.listeners;

import android.view.View;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import databinding.ActivityPurchaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SelectPremiumOfferListener implements View.OnClickListener {
    public final ActivityPurchaseBinding binding;
    public final ActivityPurchase purchase;

    public SelectPremiumOfferListener(ActivityPurchaseBinding activityPurchaseBinding, ActivityPurchase activityPurchase) {
        this.binding = activityPurchaseBinding;
        this.purchase = activityPurchase;
    }

    @Override
    public final void onClick(View view) {
        int i = ActivityPurchase.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(purchase, "this$0");
        binding.offerCardOne.setBackgroundResource(R.drawable.bg_offer_unselected);
        binding.offerCardTwo.setBackgroundResource(R.drawable.bg_offer_unselected);
        binding.offerCardThree.setBackgroundResource(R.drawable.bg_offer_selected);
        ActivityPurchase activityPurchase = purchase;
        // Any earlier choice is overwritten. For example, picking card two and then card three
        // leaves billingState at 2 with only card three highlighted.
        activityPurchase.billingState = 2;
    }
}
