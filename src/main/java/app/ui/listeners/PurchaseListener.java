/*
 * Holds one screen reference and serves whichever callback fires: ad results for ActivitySplash,
 * product lists for ActivityPurchase, and rating changes. onResult updates the first-launch flag
 * and the action counter, then opens MainActivity and closes the splash. onProductDetails files
 * each recognized product into one of the purchase screen's three plan fields and posts a UI task
 * for it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;
import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;

import java.util.ArrayList;

import app.ui.DeferredUiAction;
import ads.InterstitialAdManager;
import app.statussaver.BillingPrefs;
import billing.ProductDetails;
import billing.ProductListener;
import kotlin.jvm.internal.Intrinsics;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class PurchaseListener implements ProductListener, InterstitialAdManager.ResultCallback, MaterialRatingBar.OnRatingChangeListener {
    /**
     * Typed as KeyEvent.Callback, an interface every Activity implements, so both ActivitySplash
     * and ActivityPurchase fit. Each method casts it to the type it needs.
     */
    public final KeyEvent.Callback block;

    @Override
    public void onResult(boolean z) {
        ActivitySplash splash = (ActivitySplash) block;
        Intrinsics.checkNotNullParameter(splash, "this$0");
        // The counter changes only when z is true; when z is false the code goes straight to
        // opening MainActivity.
        if (z) {
            SharedPreferences sharedPreferences = splash.prefs;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefWAMR");
                throw null;
            }
            // isFirstTime defaults to true when absent. The first run sets the counter to 1 and
            // writes false, and later runs set it to 0. Both counter writes also need
            // adSplashHelper to be non-null.
            if (sharedPreferences.getBoolean("isFirstTime", true)) {
                if (splash.adSplashHelper != null) {
                    BillingPrefs.setUserActionCounter(1);
                }
                SharedPreferences sharedPreferences2 = splash.prefs;
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefWAMR");
                    throw null;
                }
                sharedPreferences2.edit().putBoolean("isFirstTime", false).apply();
            } else if (splash.adSplashHelper != null) {
                BillingPrefs.setUserActionCounter(0);
            }
        }
        // Reached for either value of z once the prefs checks pass, so the splash hands off to
        // MainActivity and finishes.
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }

    @Override
    public void onProductDetails(ArrayList prodDetailsList) {
        ActivityPurchase purchase = (ActivityPurchase) block;
        int index = ActivityPurchase.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(purchase, "this$0");
        StringBuilder builder = new StringBuilder("prodDetailsList : ");
        String testTag = purchase.testTag;
        builder.append(prodDetailsList);
        Log.d(testTag, builder.toString());
        // An empty list only logs. Null items and items without a productId are skipped, and ids
        // other than the three below are ignored.
        if (!prodDetailsList.isEmpty()) {
            for (ProductDetails item : (ArrayList<ProductDetails>) prodDetailsList) {
                String str = null;
                String sku = item != null ? item.productId : null;
                if (sku != null) {
                    // The hash code narrows the candidate and equals confirms the match. Monthly
                    // goes to planOne, yearly to planTwo and lifetime to planThree.
                    int hashCode = sku.hashCode();
                    if (hashCode != -1913413690) {
                        if (hashCode != -1448525325) {
                            if (hashCode == -948039087 && sku.equals("wamr_subs_monthly")) {
                                purchase.planOne = item;
                                try {
                                    // PriceRunnable reads planOne when it runs, so the field is
                                    // set first. A failure to post is logged under skuTest and the
                                    // loop goes on.
                                    purchase.runOnUiThread(new PriceRunnable(purchase));
                                } catch (Exception e3) {
                                    Log.d("skuTest", "Error : " + e3.getMessage());
                                }
                            }
                        } else if (sku.equals("wamr_lifetime_purchase_id")) {
                            purchase.planThree = item;
                            StringBuilder builder2 = new StringBuilder("product 3 : ");
                            ProductDetails productDetails = purchase.planThree;
                            if (productDetails != null) {
                                str = productDetails.productId;
                            }
                            builder2.append(str);
                            Log.d(testTag, builder2.toString());
                            try {
                                // Posts DeferredUiAction with kind 2 for the lifetime product; any
                                // error from posting is only logged.
                                purchase.runOnUiThread(new DeferredUiAction(purchase, 2));
                            } catch (Exception e2) {
                                Log.d("skuTest", "Error : " + e2.getMessage());
                            }
                        }
                    } else if (sku.equals("wamr_subs_yearly")) {
                        purchase.planTwo = item;
                        StringBuilder builder3 = new StringBuilder("product 2 : ");
                        ProductDetails productDetails2 = purchase.planTwo;
                        if (productDetails2 != null) {
                            str = productDetails2.productId;
                        }
                        builder3.append(str);
                        Log.d(testTag, builder3.toString());
                        try {
                            // Uses app.ui.ActionRunnable with kind 1. That is a different class
                            // from this package's ActionRunnable, whose non-zero types would cast
                            // the activity to BusinessStatusFragment.
                            purchase.runOnUiThread(new app.ui.ActionRunnable(purchase, 1));
                        } catch (Exception e) {
                            Log.d("skuTest", "Error : " + e.getMessage());
                        }
                    }
                }
            }
        }
    }

    public PurchaseListener(KeyEvent.Callback block) {
        this.block = block;
    }

    /**
     * The rating dialog's stars (ViewClickListener): the chosen rating is read when the rate
     * button is pressed (RatingSubmitListener), so a change needs no action here.
     */
    @Override
    public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
    }
}
