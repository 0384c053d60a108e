/*
 * Does two jobs, depending on what payload and extra hold. handleBillingResult takes a purchase
 * and the purchase screen. On a successful billing result it grants premium or lifetime access for
 * a known product id and posts a UI update; for monthly and lifetime it also resets the
 * interstitial ad manager. apply takes an event store and a filter and loads events up to the
 * store limit, starting with the filter's category and topping up from the other categories. It
 * then loads their metadata rows in one query and rebuilds each event that has attributes.
 */
package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

import app.statussaver.BillingPrefs;
import app.ui.BillingContext;
import app.ui.DeferredAction;
import app.ui.listeners.ActionRunnable;
import app.ui.listeners.PurchaseRunnable;
import ads.InterstitialAdManager;
import common.Category;
import kotlin.jvm.internal.Intrinsics;
import transport.EventFilter;
import transport.EventFilterValue;
import transport.EventMetadata;

public final class PurchaseAcknowledger implements EventStore.SqlFunction {
    /**
     * A Purchase for handleBillingResult, or an EventStore for apply.
     */
    public final Object payload;
    /**
     * The matching ActivityPurchase for handleBillingResult, or the EventFilter for apply.
     */
    public final Object extra;
    
    public final void handleBillingResult(com.android.billingclient.api.BillingResult billingResult) {
        Purchase purchase = (Purchase)this.payload;
        ActivityPurchase activity = (ActivityPurchase)this.extra;
        int i = ActivityPurchase.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(purchase, "$purchases");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Returns early on any non-zero response code or when the first product id is null; only
        // the first product of the purchase is considered.
        if (billingResult.responseCode != 0 || purchase.getProducts().get(0) == null) {
            return;
        }
        Log.d(activity.testTag, "SKU : " + ((String)purchase.getProducts().get(0)));
        String skuPurchase = (String)purchase.getProducts().get(0);
        if (skuPurchase == null) {
            return;
        }
        // Product ids are matched by hash code first, then by equals
        int hashCode = skuPurchase.hashCode();
		Throwable error;
		StringBuilder builder;
        // Yearly and monthly set the premium flag, and lifetime sets the lifetime flag. Any
        // unknown id, or an id whose hash matches but whose equals check fails, changes nothing.
        if (hashCode != -1913413690) {
            if (hashCode != -1448525325) {
                if (hashCode == -948039087 && skuPurchase.equals("wamr_subs_monthly")) {
                    BillingPrefs.getInstance(activity).getClass();
                    BillingPrefs.setPremiumPurchase(true);
                    try {
                        activity.runOnUiThread(new PurchaseRunnable(activity, 1));
                        // The ad state is reset only after the UI update is posted, so an
                        // exception from runOnUiThread skips the reset and is only logged.
                        InterstitialAdManager.getInstance().loadCount = 0;
                        if (InterstitialAdManager.instance != null) {
                            InterstitialAdManager.instance = null;
                        }
                        return;
                    } catch (Exception e) {
                        error = e;
                        builder = new StringBuilder("Error : ");
                    }
                    Log.d("skuTest", builder.append(error.getMessage()).toString());
                    return;
                }
            }
            else if (skuPurchase.equals("wamr_lifetime_purchase_id")) {
                BillingPrefs.getInstance(activity).getClass();
                BillingPrefs.preferences
                    .edit()
                    .putBoolean("getAppPurchasedLifetime", true)
                    .apply();
                try {
                    activity.runOnUiThread(new DeferredAction(activity, 2));
                    // Same order as the monthly branch: the ad manager is reset only if posting
                    // the UI action succeeded.
                    InterstitialAdManager.getInstance().loadCount = 0;
                    if (InterstitialAdManager.instance != null) {
                        InterstitialAdManager.instance = null;
                    }
                    return;
                } catch (Exception e) {
                    error = e;
                    builder = new StringBuilder("Error : ");
                    Log.d("skuTest", builder.append(error.getMessage()).toString());
                }
            }
        }
        else if (skuPurchase.equals("wamr_subs_yearly")) {
            BillingPrefs.getInstance(activity).getClass();
            BillingPrefs.setPremiumPurchase(true);
				
            // The yearly branch posts its UI action but, unlike the other two branches, leaves the
            // interstitial manager untouched.
            try {
                activity.runOnUiThread(new ActionRunnable(activity, 0));
            } catch (Exception e) {
                error = e;
                builder = new StringBuilder("Error : ");
                Log.d("skuTest", builder.append(error.getMessage()).toString());
            }
        }
    }

    public PurchaseAcknowledger(Object obj, Object obj2) {
        this.payload = obj;
        this.extra = obj2;
    }

    /**
     * Returns the combined list. The filter's own category is queried first with the full limit,
     * so it has priority over the others.
     */
    @Override
    public final Object apply(Object obj) {
		
        EventStore store = (EventStore)this.payload;
        EventFilter eventFilter = (EventFilter)this.extra;
        SQLiteDatabase database = (SQLiteDatabase)obj;
        EventLimits eventLimits = store.limits;
        ArrayList events = store.queryEvents(database, eventFilter, eventLimits.getLimit());
        // Fill the remaining room with events of the other categories
        Category[] values = Category.values();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            Category category = values[i];
            if (category != eventFilter.getCategory()) {
                // Remaining room is recomputed before each category. For example, with a limit of
                // 10 and 4 events from the first query, the next category may add up to 6; once
                // the total reaches 10, the loop stops.
                int limit = eventLimits.getLimit() - events.size();
                if (limit <= 0) {
                    break;
                }
                EventFilterValue.Builder builder = EventFilter.builder();
                String name = eventFilter.getName();
                builder.setName(name);
                builder.setCategory(category);
                // Top-up queries keep the filter's name and sequence number and change only the
                // category.
                builder.sequenceNum = eventFilter.getSequenceNum();
                events.addAll(store.queryEvents(database, builder.build(), limit));
            }
        }
        HashMap hashMap = new HashMap();
        StringBuilder sb = new StringBuilder("event_id IN (");
        // Builds a single IN list of ids, with commas only between entries; for example, ids 7 and
        // 9 give "event_id IN (7,9)".
        for (int i2 = 0; i2 < events.size(); i2++) {
            long id = ((StoredEvent)events.get(i2)).getId();
            sb.append(id);
            if (i2 < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        String selection = sb.toString();
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection, null, null, null, null);
		// hashMap is handed to the row callback and is afterwards read as a map from event id to a
		// set of attributes.
		EventStore.forEachRow(cursor, new BillingContext(hashMap, 3));
        ListIterator listIterator = events.listIterator();
		
        // Attach the loaded metadata attributes to their events
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent)listIterator.next();
            // Events with no metadata rows stay in the list unchanged.
            if (!hashMap.containsKey(storedEvent.getId())) {
                continue;
            }
            EventMetadata.Builder metadataBuilder = storedEvent.getMetadata().toBuilder();
            Iterator it = ((Set)hashMap.get(storedEvent.getId())).iterator();
            while (it.hasNext()) {
                EventStore.Attribute attribute = (EventStore.Attribute) it.next();
                metadataBuilder.addAttribute(attribute.key, attribute.value);
            }
            long eventId = storedEvent.getId();
            EventFilter filter = storedEvent.getFilter();
            // set replaces the current element in place, which keeps the events in their order
            // while iterating.
            listIterator.set(new EnrichedEvent(eventId, filter, metadataBuilder.build()));
        }
        return events;
    }
	
}
