/*
 * Robolectric tests of the purchase screen and of the FAQ screen's restore button.
 * BillingConnector's test hooks set which purchases the store holds. Clearing the BillingPrefs
 * statics before each test starts every flag unset. purchaseScreen swaps the activity's billing
 * client for a subclass whose j records each product chosen. When no purchase of that product's
 * type is held, it hands over to super.j. Otherwise it reports the held purchases to the purchases
 * listener, as the store does after a buy. Koin's global context is stopped before the class and
 * after each test, so every Activity setup starts without one.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.TextWatcherTest.idle;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.a_2;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityFAQs;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.statussaver.BillingPrefs;
import app.ui.BillingContext;
import billing.BillingConnector;
import billing.ProductDetails;
import billing.QueryParams;
import config.LineFactory;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /** A test class run before this one may have left Koin started. */
    @BeforeClass
    public static void noKoinYet() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    @Before
    public void reset() {
        // The cached BillingPrefs statics and the held purchases are cleared, so no flag or
        // purchase carries over from another test.
        BillingPrefs.preferences = null;
        BillingPrefs.instance = null;
        BillingConnector.clearPurchasesForTest();
    }

    @After
    public void stopKoin() {
        // Held purchases are cleared after the test as well as before it.
        BillingConnector.clearPurchasesForTest();
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    /**
     * The purchase screen as the drawer opens it, with its billing client recording each flow; a
     * flow for a product that the test added to the store ends with that purchase, as the store
     * answers after a buy.
     */
    static ActivityPurchase purchaseScreen(List<String> flows) {
        ActivityPurchase activity = Robolectric.buildActivity(ActivityPurchase.class).setup().get();
        BillingContext purchasesListener = new BillingContext(activity, 4);
        BillingConnector recording = new BillingConnector(new LineFactory(), activity, purchasesListener) {
            @Override
            public a_2 j(Activity from, t2.d_2 params) {
                // Only the first product-details entry of the params is read, and its
                // productDetails is cast to ProductDetails.
                ProductDetails product = (ProductDetails) ((t2.d_2.b_2) params.productDetailsParams.get(0)).productDetails;
                flows.add(product.productId);
                QueryParams.QueryParamsBuilder query = new QueryParams.QueryParamsBuilder();
                query.productType = product.productType;
                // A query for the same product type decides the outcome. With nothing held, the
                // call falls through to the parent j. With a held purchase, that purchase is
                // delivered straight to the listener.
                queryPurchases(query.build(), (result, held) -> {
                    if (held.isEmpty()) {
                        super.j(from, params);
                    } else {
                        purchasesListener.onPurchasesUpdated(result, held);
                    }
                });
                // a_2(0) is returned whatever the query found. The super.j result inside the
                // callback is not passed back.
                return new a_2(0);
            }
        };
        // The client is replaced before the listener is attached, so PurchaseBillingListener is
        // registered on the recording client.
        activity.billingClient = recording;
        recording.setListener(new app.ui.listeners.PurchaseBillingListener(activity));
        return activity;
    }

    @Test
    public void choosingAPlanStartsItsFlowAndACancelledFlowLeavesTheUserUnpaid() {
        List<String> flows = new ArrayList<>();
        ActivityPurchase activity = purchaseScreen(flows);
        idle();
        // After idle, planOne holds the monthly product from the queried details, and its price
        // text is shown.
        assertEquals("wamr_subs_monthly", activity.planOne instanceof ProductDetails ? ((ProductDetails) activity.planOne).productId : null);
        assertTrue(((TextView) activity.findViewById(R.id.txtMonthAmount)).getText().toString().contains("$0.99"));

        // Plan 1 then purchase, then plan 3 then purchase, records the monthly and the lifetime
        // ids in that order. Nothing is held, so both reach super.j, no purchase arrives, and both
        // flags stay false.
        activity.findViewById(R.id.btnPlan1).performClick();
        activity.findViewById(R.id.btnPurchase).performClick();
        activity.findViewById(R.id.btnPlan3).performClick();
        activity.findViewById(R.id.btnPurchase).performClick();
        idle();
        assertEquals(List.of("wamr_subs_monthly", "wamr_lifetime_purchase_id"), flows);
        // The flags are read through the instance that getInstance builds, so it is called before
        // the checks.
        BillingPrefs.getInstance(activity);
        assertFalse(BillingPrefs.isPremiumPurchased());
        assertFalse(BillingPrefs.isLifetimePurchased());
    }

    @Test
    public void aSubscriptionSetsPremiumAndIsAcknowledgedOnce() throws Exception {
        // The yearly subscription is held before the screen opens, so setup alone finds it, shows
        // the toast and finishes the activity.
        BillingConnector.addPurchaseForTest("subs", "wamr_subs_yearly", false);
        ActivityPurchase activity = Robolectric.buildActivity(ActivityPurchase.class).setup().get();
        idle();
        assertTrue(BillingPrefs.isPremiumPurchased());
        assertFalse(BillingPrefs.isLifetimePurchased());
        assertEquals("Subscription activated, enjoy!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // A second screen over the same held subscription shows no further toast, so the purchase
        // is handled only once.
        int toasts = ShadowToast.shownToastCount();
        Robolectric.buildActivity(ActivityPurchase.class).setup().get();
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void aLifetimePurchaseSetsLifetimeAndOpensTheKeywordGate() throws Exception {
        // The lifetime purchase is held, so pressing purchase on plan 3 goes through the listener
        // branch of j rather than super.j.
        BillingConnector.addPurchaseForTest("inapp", "wamr_lifetime_purchase_id", false);
        ActivityPurchase activity = purchaseScreen(new ArrayList<>());
        idle();
        activity.findViewById(R.id.btnPlan3).performClick();
        activity.findViewById(R.id.btnPurchase).performClick();
        idle();
        assertTrue(BillingPrefs.isLifetimePurchased());
        assertFalse(BillingPrefs.isPremiumPurchased());
        assertEquals("Premium unlocked, enjoy!", ShadowToast.getTextOfLatestToast());

        // A second keyword, refused to an unpaid user, is now saved.
        com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.database.RoomDBDatabase_zed.instance = null;
        com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcher watcher = Robolectric.buildActivity(
                com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcher.class).setup().get();
        TextWatcherTest.save(watcher, "first");
        // An unpaid user would be refused this second keyword. Two saved keywords show that the
        // lifetime flag opened the gate.
        TextWatcherTest.save(watcher, "second");
        assertEquals(2, TextWatcherTest.keywords(watcher).size());
        // The keyword tables are emptied off the main thread, so later tests start without these
        // keywords.
        TextWatcherTest.off(() -> { com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.database.RoomDBDatabase_zed.instance.clearAllTables(); return null; });
    }

    @Test
    public void faqQuestionsExpandAndRestoreFindsNoneASubscriptionOrALifetimePurchase() throws Exception {
        ActivityFAQs faqs = Robolectric.buildActivity(ActivityFAQs.class).setup().get();
        // Each click on the question toggles its full answer between VISIBLE and GONE.
        faqs.findViewById(R.id.question0).performClick();
        assertEquals(android.view.View.VISIBLE, faqs.findViewById(R.id.answer0Complete).getVisibility());
        faqs.findViewById(R.id.question0).performClick();
        assertEquals(android.view.View.GONE, faqs.findViewById(R.id.answer0Complete).getVisibility());

        faqs.findViewById(R.id.btnRestore).performClick();
        idle();
        BillingPrefs.getInstance(faqs); // the flags are read through it
        assertEquals("No purchase found", ShadowToast.getTextOfLatestToast());
        assertFalse(BillingPrefs.isPremiumPurchased() || BillingPrefs.isLifetimePurchased());

        // The held subscription is now restorable. showedToast checks every toast shown, not only
        // the latest one.
        BillingConnector.addPurchaseForTest("subs", "wamr_subs_monthly", true);
        faqs.findViewById(R.id.btnRestore).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("Purchase restored successfully"));
        assertTrue(BillingPrefs.isPremiumPurchased());
        assertFalse(BillingPrefs.isLifetimePurchased());

        // Only the lifetime purchase is held now. The premium flag set earlier is not checked
        // again.
        BillingConnector.clearPurchasesForTest();
        BillingConnector.addPurchaseForTest("inapp", "wamr_lifetime_purchase_id", true);
        faqs.findViewById(R.id.btnRestore).performClick();
        idle();
        assertTrue(BillingPrefs.isLifetimePurchased());
    }
}
