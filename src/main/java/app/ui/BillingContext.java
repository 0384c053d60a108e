package app.ui;

import android.database.Cursor;
import android.os.Handler;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;
import com.evsatix.wamr.recover.deleted.messages.wa.ChatOneUser;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ads.InterstitialAdManager;
import app.events.EventStore;
import app.ui.listeners.MessageLoadTask;
import callbacks.PurchaseListener;

/**
 * One callback for several owners; kind fixes the owner type: 3 a HashMap filled with event
 * attributes, 4 the ActivityPurchase whose purchases came back, 5 the ActivitySplash waiting for
 * its interstitial, 6 the ChatOneUser whose messages changed.
 */
public final class BillingContext implements EventStore.SqlFunction, PurchaseListener, InterstitialAdManager.InterstitialListener, androidx.lifecycle.r_2 {
    public final Object owner;
    public final int kind;

    public BillingContext(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Kind 3: reads event_id, name and value rows into the map, one attribute set per event id.
     */
    @Override
    public final Object apply(Object obj) {
        // Only valid for kind 3. Any other kind reaching here fails on the cast.
        HashMap map = (HashMap) this.owner;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // The map is keyed by the boxed long event id, so anyone reading it must look up with
            // Long keys.
            Set attributes = (Set) map.get(eventId);
            if (attributes == null) {
                attributes = new HashSet();
                map.put(eventId, attributes);
            }
            attributes.add(new EventStore.Attribute(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * Kind 4: every purchase of a successful flow is acknowledged by the purchase screen.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        ActivityPurchase activity = (ActivityPurchase) this.owner;
        // Response code 0 is BillingResponseCode.OK. A cancelled or failed flow, or one without a
        // purchase list, acknowledges nothing.
        if (billingResult.responseCode != 0 || purchases == null) {
            return;
        }
        for (Object purchase : purchases) {
            activity.acknowledgePurchase((Purchase) purchase);
        }
    }

    /**
     * Kind 5: the interstitial has loaded or failed, so the timed move on is dropped and the next
     * button is shown.
     */
    @Override
    public final void onAdFinished(boolean loaded) {
        ActivitySplash splash = (ActivitySplash) this.owner;
        Handler handler = splash.mainHandler;
        if (handler != null) {
            // Dropping the pending runnable keeps the splash from also moving on by its timer
            // after the ad result.
            handler.removeCallbacks(splash.nextScreenRunnable);
        }
        splash.runOnUiThread(new SplashActionRunnable(splash, 1));
    }

    /**
     * Kind 6: the stored messages of the open chat changed, so they are loaded again (code 34).
     */
    @Override
    public final void c(Object obj) {
        ChatOneUser chat = (ChatOneUser) this.owner;
        List messages = (List) obj;
        // The message count is read here, on the observer's call, before the task runs.
        new MessageLoadTask(chat, messages.size(), chat.selectedItems, messages, 34).execute(34);
    }
}
