/*
 * Bundles several unrelated UI updates into one Runnable, chosen by an integer action code and
 * applied to a target object whose type depends on that code. The constructor stores the pair, and
 * run() switches on the code and casts the target to the purchase screen, the splash screen, a
 * status fragment or a business status fragment. A mismatched pair fails with ClassCastException.
 * Every branch touches Android views, so run() has to execute on the main thread. The business
 * branch stores the adapter it builds on the fragment, and CallbackAdapter later notifies that
 * adapter after a delete.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import base.BaseActivity;
import app.adapter.DeletedFilesAdapter;
import app.adapter.SavedVideoAdapter;
import app.filescan.StatusFragment;
import app.filescan.BusinessStatusFragment;
import billing.ProductDetails;
import billing.ProductDetails.PricingPhase;
import billing.ProductDetails.PricingPhases;
import billing.ProductDetails.SubscriptionOffer;
import collections.CollectionUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 to 3 have their own branches, and every other value
     * falls to the default branch.
     */
    public final int action;
    /**
     * Held as Object so one class can serve all branches; run() casts it to whatever type the
     * chosen action expects.
     */
    public final Object target;

    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0 -> {
                NullBillingListener listener = (NullBillingListener) target;
                listener.getClass();
                Collections.emptyList();
                throw null;
            }
            case 1 -> {
                // Fills the purchase screen from two plans, taking planOne's price as monthly and
                // planTwo's as yearly. Each lookup takes the first offer and its first pricing
                // phase. A null plan, offer list or offer leaves the phases null, and checkNotNull
                // then throws; an empty list throws IndexOutOfBoundsException from get(0).
                ActivityPurchase purchase = (ActivityPurchase) target;
                int initialIndex = ActivityPurchase.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(purchase, "this$0");
                TextView yearlyPriceView = purchase.getBinding().txtYearAmount;
                ProductDetails planTwo = purchase.planTwo;
                List offers;
                SubscriptionOffer offer;
                PricingPhases phases;
                if (planTwo != null && (offers = planTwo.subscriptionOfferDetails) != null
                        && (offer = (SubscriptionOffer) offers.get(0)) != null) {
                    phases = offer.pricingPhases;
                } else {
                    phases = null;
                }
                Intrinsics.checkNotNull(phases);
                PricingPhase firstPhase = (PricingPhase) phases.pricingPhaseList.get(0);
                // Shows the already formatted price string that billing supplies, while the
                // discount and per-month texts below are recomputed from micros.
                yearlyPriceView.setText(firstPhase != null ? firstPhase.formattedPrice : null);
                ProductDetails planOne = purchase.planOne;
                List planOneOffers;
                SubscriptionOffer planOneOffer;
                PricingPhases planOnePhases;
                if (planOne != null && (planOneOffers = planOne.subscriptionOfferDetails) != null
                        && (planOneOffer = (SubscriptionOffer) planOneOffers.get(0)) != null) {
                    planOnePhases = planOneOffer.pricingPhases;
                } else {
                    planOnePhases = null;
                }
                Intrinsics.checkNotNull(planOnePhases);
                // priceAmountMicros is the price times one million, so 2,990,000 micros becomes
                // 2.99.
                double monthlyPrice = ((PricingPhase) planOnePhases.pricingPhaseList.get(0)).priceAmountMicros / 1E06;
                ProductDetails yearlyPlan = purchase.planTwo;
                List yearlyOffers;
                SubscriptionOffer yearlyOffer;
                PricingPhases yearlyPhases;
                if (yearlyPlan != null && (yearlyOffers = yearlyPlan.subscriptionOfferDetails) != null
                        && (yearlyOffer = (SubscriptionOffer) yearlyOffers.get(0)) != null) {
                    yearlyPhases = yearlyOffer.pricingPhases;
                } else {
                    yearlyPhases = null;
                }
                Intrinsics.checkNotNull(yearlyPhases);
                double yearlyPrice = ((PricingPhase) yearlyPhases.pricingPhaseList.get(0)).priceAmountMicros / 1E06;
                double months = 12;
                // the yearly plan compared with twelve payments of the monthly plan
                double fullYearPrice = monthlyPrice * months;
                // With a monthly price of 2.99 and a yearly price of 19.99, fullYearPrice is
                // 35.88. Then (35.88 - 19.99) / 35.88 * 100 is about 44.29, which "#.#" prints as
                // "44.3". A yearly price above twelve monthly payments gives a negative
                // percentage.
                String discount = new DecimalFormat("#.#").format((fullYearPrice - yearlyPrice) / fullYearPrice * 100);
                purchase.getBinding().txtDiscount.setText(discount + "% Discount");
                PricingPhases lastPhases = null;
                ProductDetails lastPlan = purchase.planTwo;
                if (lastPlan != null) {
                    ArrayList lastOffers = lastPlan.subscriptionOfferDetails;
                    if (lastOffers != null) {
                        // The currency code comes from the last offer's last pricing phase, while
                        // the prices above come from the first offer's first phase. A null
                        // anywhere on this path trips checkNotNull below.
                        SubscriptionOffer lastOffer = (SubscriptionOffer) CollectionUtils2.last(lastOffers);
                        if (lastOffer != null) {
                            lastPhases = lastOffer.pricingPhases;
                        }
                    }
                }
                Intrinsics.checkNotNull(lastPhases);
                ArrayList phaseList = lastPhases.pricingPhaseList;
                // The message is used only in the exception thrown when the list is null.
                Intrinsics.checkNotNullExpressionValue(phaseList, "product2?.subscriptionOf\u2026Phases!!.pricingPhaseList");
                String currencyCode = ((PricingPhase) CollectionUtils2.last(phaseList)).priceCurrencyCode;
                Intrinsics.checkNotNullExpressionValue(currencyCode, "product2?.subscriptionOf\u2026.last().priceCurrencyCode");
                // Spreads the yearly price over twelve months: 19.99 / 12 is about 1.666, printed
                // as "1.7", which gives "USD 1.7 /Month" for a USD plan.
                String perMonth = new DecimalFormat("#.#").format(yearlyPrice / months);
                purchase.getBinding().monthlyPriceText.setText(currencyCode + " " + perMonth + " /Month");
                // A TextView runs a marquee only while selected, so this enables scrolling if the
                // layout uses marquee ellipsizing.
                purchase.getBinding().monthlyPriceText.setSelected(true);
                return;
            }
            case 2 -> {
                // Swaps the splash animation for the next-button layout. The button is checked
                // first, so an unset btnNextLayout throws before anything changes. An unset
                // lottieAnimationView throws only after the button is already visible.
                ActivitySplash splash = (ActivitySplash) target;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                View view = splash.btnNextLayout;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    view = splash.lottieAnimationView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("lottieAnimationView");
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("btnNext");
                return;
            }
            // Switches the status list between its empty state and the adapter; both end the
            // progress bar.
            case 3 -> {
                StatusFragment fragment = (StatusFragment) target;
                // An empty list hides the recycler and shows the no-files message together with
                // noAccessLayout. statusesLayout is only ever made visible here and is never
                // hidden.
                if (fragment.statusItems.size() == 0) {
                    Log.d("statusTest", "check 2.1");
                    fragment.binding.messageText.setVisibility(View.VISIBLE);
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    fragment.binding.noAccessLayout.setVisibility(View.VISIBLE);
                    fragment.binding.messageText.setText(R.string.no_files_found);
                    fragment.binding.noAccessLayout.setVisibility(View.VISIBLE);
                    fragment.binding.progressBar.setVisibility(View.GONE);
                    return;
                } else {
                    fragment.binding.messageText.setVisibility(View.GONE);
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    fragment.binding.statusesLayout.setVisibility(View.VISIBLE);
                    fragment.binding.messageText.setText("");
                    fragment.binding.noAccessLayout.setVisibility(View.GONE);
                    // Each run builds a fresh adapter over the current statusItems instead of
                    // updating an existing one.
                    DeletedFilesAdapter adapter = new DeletedFilesAdapter((BaseActivity) fragment.g(), fragment.statusItems);
                    fragment.binding.recyclerView.setAdapter(adapter);
                    fragment.binding.progressBar.setVisibility(View.GONE);
                    return;
                }
            }
            // Every action code other than 0 to 3 lands here, so the target must be a
            // BusinessStatusFragment.
            default -> {
                BusinessStatusFragment fragment = (BusinessStatusFragment) target;
                ArrayList list = fragment.savedStatuses;
                // noFilesView is shown only when savedStatuses is empty. The adapter below is
                // attached either way, so an empty list gives an empty recycler rather than a
                // stale one.
                if (list.size() > 0) {
                    fragment.binding.noFilesView.setVisibility(View.GONE);
                } else {
                    fragment.binding.noFilesView.setVisibility(View.VISIBLE);
                }
                SavedVideoAdapter adapter = new SavedVideoAdapter(list);
                // Stored on the fragment because CallbackAdapter.onActivityResult removes an entry
                // from savedStatuses and then notifies this adapter through the field.
                fragment.statusAdapter = adapter;
                // Row callbacks go to a DeleteDialogCallback bound to this same fragment.
                adapter.listener = new app.filescan.DeleteDialogCallback(fragment);
                fragment.binding.savedRecycler.setAdapter(adapter);
                fragment.statusAdapter.notifyDataSetChanged();
                fragment.binding.progressBar.setVisibility(View.GONE);
                return;
            }
        }
    }
}
