/*
 * Routes several unrelated callbacks through one class that holds a target object and a type code.
 * An ad result opens the add-apps screen from a storage-permission fragment. A database function
 * clears dropped-event records and stamps the metrics upload time. Purchase queries update the
 * lifetime-purchase flag from either the FAQ or the splash screen, and product details pick out
 * the lifetime plan for the purchase screen. Each method casts target to the class it needs, so
 * the target must match the interface the adapter is registered under; only the purchase callback
 * reads type.
 */
package app.events;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityAddApps;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityFAQs;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.permission.ui.StoragePermissionFragment;
import app.statussaver.BillingPrefs;
import app.ui.DeferredUiAction;
import ads.InterstitialAdManager;
import billing.ProductDetails;
import billing.ProductListener;
import billing.PurchaseListener;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements EventStore.SqlFunction, PurchaseListener, ProductListener, InterstitialAdManager.ResultCallback {
    /**
     * Selects the purchase-response branch: 1 means the FAQ screen restore flow, and any other
     * value means the splash screen check.
     */
    public final int type;
    /**
     * Holds the object every callback casts to; a target of the wrong class throws
     * ClassCastException at the cast.
     */
    public final Object target;

    /**
     * A true result resets the user action counter to zero before navigating, and the add-apps
     * screen opens in both cases. An unset permissionTracker throws the uninitialized-property
     * exception first, so neither the reset nor the navigation happens.
     */
    @Override
    public final void onResult(boolean result) {
        StoragePermissionFragment fragment = (StoragePermissionFragment)this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result) {
            Object obj = fragment.permissionTracker;
            if (obj == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            BillingPrefs.setUserActionCounter(0);
        }
        fragment.startActivity(new Intent(fragment.requireContext(), ActivityAddApps.class));
    }

    /**
     * Deletes every row of the dropped-event table first, then writes the store clock's current
     * time into the global state row. It returns null because the function has no result.
     */
    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore)this.target;
        SQLiteDatabase db = (SQLiteDatabase)obj;
        // getClass() throws NullPointerException here if the target is null, before any SQL runs.
        store.getClass();
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()).execute();
        return null;
    }

    /**
     * Only a zero response code, which means success, changes state; on any other code both
     * branches do nothing.
     */
    @Override
    public final void onPurchasesResponse(com.android.billingclient.api.a_2 billingResult, List list) {
        int detail = this.type;
        Object obj = this.target;
		switch(detail) {
		
		case 1: {
				Context context = (ActivityFAQs)obj;
				Intrinsics.checkNotNullParameter(context, "this$0");
				Intrinsics.checkNotNullParameter(billingResult, "billingResult1");
				Intrinsics.checkNotNullParameter(list, "list");
				if (billingResult.responseCode == 0) {
					int i;
					if (!list.isEmpty()) {
						// A found purchase restores the lifetime unlock
						BillingPrefs.getInstance(context).getClass();
						BillingPrefs.preferences
							.edit()
							.putBoolean("getAppPurchasedLifetime", true)
							.apply();
						i = R.string.purchase_restore_successfully;
					} else {
						i = R.string.no_purchase_found;
					}
					// A toast duration of 0 is the short length; the message reports either a
					// successful restore or that no purchase was found.
					Toast.makeText(context, context.getString(i), 0).show();
				}
				return;
			}
		
		
		default:{
				ActivitySplash activitySplash = (ActivitySplash)obj;
				Intrinsics.checkNotNullParameter(activitySplash, "this$0");
				Intrinsics.checkNotNullParameter(billingResult, "billingResult1");
				Intrinsics.checkNotNullParameter(list, "list");
				if (billingResult.responseCode == 0) {
					BillingPrefs prefs = BillingPrefs.getInstance(activitySplash);
					// Unlike the FAQ branch, this branch also writes false when the list is empty,
					// so the flag always mirrors the latest successful query.
					boolean purchased = !list.isEmpty();
					prefs.getClass();
					BillingPrefs.preferences
						.edit()
						.putBoolean("getAppPurchasedLifetime", purchased)
						.apply();
				}
				return;
			}
		
		
		}
  
    }
    
	/**
	 * Stores the target and type without checks; type matters only to onPurchasesResponse.
	 */
	public CallbackAdapter(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Logs the list size and, for each entry whose id is the lifetime id, stores it as planThree,
     * logs its id and one-time price, and posts a UI refresh. Null entries and other ids are
     * skipped. With two matching entries the second overwrites the first and the refresh is posted
     * twice.
     */
    @Override
    public final void onProductDetails(ArrayList prodList) {
        ActivityPurchase activityPurchase = (ActivityPurchase)this.target;
        int i = ActivityPurchase.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(activityPurchase, "this$0");

        String sizeMessage = "prodDetailsList Size : " + prodList.size();
        String TAG = activityPurchase.testTag;
        Log.d(TAG, sizeMessage);
        if (prodList.isEmpty()) {
            return;
        }
        Iterator it = prodList.iterator();
        while (it.hasNext()) {
            String price = null;
            ProductDetails productDetails = (ProductDetails) it.next();
            String productId = productDetails != null ? productDetails.productId : null;
            // The hash-code test is a cheap pre-check, and equals confirms the id.
            if (productId != null && productId.hashCode() == -1448525325 && productId.equals("wamr_lifetime_purchase_id")) {
                activityPurchase.planThree = productDetails;
                StringBuilder productLog = new StringBuilder("product 3 : ");
                productDetails = activityPurchase.planThree;
                productLog.append(productDetails != null ? productDetails.productId : null);
                Log.d(TAG, productLog.toString());
                StringBuilder priceLog = new StringBuilder("product price : ");
                ProductDetails selected = activityPurchase.planThree;
                if (selected != null) {
                    // price stays null when there are no one-time purchase details, so the log
                    // line ends in "null".
                    ProductDetails.PurchaseDetails purchaseDetails = selected.getOneTimePurchaseDetails();
                    if (purchaseDetails != null) {
                        price = purchaseDetails.price;
                    }
                }
                priceLog.append(price);
                Log.d(TAG, priceLog.toString());
                try {
                    // A failure to post to the UI thread is logged, and the loop continues with
                    // the next product.
                    activityPurchase.runOnUiThread(new DeferredUiAction(activityPurchase, 2));
                } catch (Exception e) {
                    Log.d("skuTest", "Error : " + e.getMessage());
                }
            }
        }
    }
	
}
