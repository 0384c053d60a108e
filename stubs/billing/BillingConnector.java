// Stand-in for Play Billing's client (BillingClientImpl of billing 5+, not served here) under the
// names its callers use.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;
import com.google.android.gms.internal.play_billing.b4_2;
import com.google.android.gms.internal.play_billing.l4_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import app.billing.EventLogger;
import app.ui.PurchaseLogger;
import b0.BillingParams;
import store.ProductQuerier;

/**
 * No store answers here, so it answers as for a user who has bought nothing: the connection is set
 * up with OK, purchase queries list no purchase, product queries return the asked products (see
 * ProductDetails), and a purchase flow ends with USER_CANCELED. Results are delivered on the main
 * thread, as the real client does. Only a test adds a purchase, through {@link
 * #addPurchaseForTest}.
 */
public class BillingConnector extends t2.b_2 implements ProductQuerier {
    /** The purchases the store holds, by product type; empty unless a test adds one. */
    private static final HashMap<String, ArrayList<Purchase>> purchases = new HashMap<>();

    public final callbacks.PurchaseListener purchasesListener;
    public final EventLogger logger;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean connected;

    public BillingConnector(BillingParams params, Context context, callbacks.PurchaseListener purchasesListener) {
        this.purchasesListener = purchasesListener;
        this.logger = new PurchaseLogger(context, new l4_2(context.getPackageName()));
    }

    /**
     * Test-only: makes the store hold a purchase of productId, as after a buy, so that later
     * queries of productType list it. No app code calls this.
     */
    public static synchronized void addPurchaseForTest(String productType, String productId, boolean acknowledged) throws JSONException {
        JSONObject json = new JSONObject().put("productId", productId).put("purchaseToken", "token-" + productId)
                .put("purchaseState", 0).put("acknowledged", acknowledged);
        purchases.computeIfAbsent(productType, type -> new ArrayList<>()).add(new Purchase(json.toString()));
    }

    /** Test-only: removes every purchase a test added. */
    public static synchronized void clearPurchasesForTest() {
        purchases.clear();
    }

    static synchronized ArrayList<Purchase> purchasesOf(String productType) {
        ArrayList<Purchase> held = purchases.get(productType);
        return held == null ? new ArrayList<>() : new ArrayList<>(held);
    }

    /** Marks the purchase with this token acknowledged; false when the store holds none. */
    static synchronized boolean acknowledge(String purchaseToken) throws JSONException {
        for (ArrayList<Purchase> held : purchases.values()) {
            for (Purchase purchase : held) {
                if (purchaseToken.equals(purchase.c.optString("purchaseToken"))) {
                    purchase.c.put("acknowledged", true);
                    return true;
                }
            }
        }
        return false;
    }

    private a_2 readyResult() {
        return connected ? new a_2(0) : b_2.j;
    }

    /** startConnection: the connection is set up at once and the listener hears OK. */
    public void connect(BillingSetupListener listener) {
        connected = true;
        // Unlike Play Billing, which binds to the store service first, the connection counts as
        // set up at once and the listener always hears OK (0).
        handler.post(() -> listener.onBillingSetupFinished(new a_2(0)));
    }

    public void connect(BillingClientStateListener listener) {
        connected = true;
        handler.post(() -> listener.onBillingSetupFinished(new a_2(0)));
    }

    @Override
    public void l(t2.c_2 listener) {
        connected = true;
        handler.post(() -> listener.a(new a_2(0)));
    }

    public void setListener(t2.c_2 listener) {
        l(listener);
    }

    public boolean isReady() {
        return connected;
    }

    public boolean isConnected() {
        return connected;
    }

    /** endConnection. */
    public void end() {
        connected = false;
    }

    public void disconnect() {
        end();
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchaseListener listener) {
        // Lists the held purchases even when not connected, beside SERVICE_DISCONNECTED; Play
        // Billing gives an empty list then.
        a_2 result = readyResult();
        ArrayList<Purchase> list = purchasesOf(params.productType);
        handler.post(() -> listener.onPurchasesResponse(result, list));
    }

    @Override
    public void queryProducts(QueryParams params, PurchaseListener listener) {
        queryPurchasesAsync(params, listener);
    }

    public void queryPurchases(QueryParams params, app.billing.PurchaseListener listener) {
        a_2 result = readyResult();
        ArrayList<Purchase> list = purchasesOf(params.productType);
        handler.post(() -> listener.onPurchasesUpdated(result, list));
    }

    /** queryProductDetailsAsync: details of each asked product. */
    @Override
    public void k(t2.i_2 params, ProductListener listener) {
        // Answers even when not connected and with no result code; Play Billing reports
        // SERVICE_DISCONNECTED and no details then.
        ArrayList<ProductDetails> details = new ArrayList<>();
        for (t2.i_2.b_2 product : params.products) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        handler.post(() -> listener.onProductDetails(details));
    }

    /**
     * launchBillingFlow: the flow starts (OK), and the purchases listener then hears that the user
     * cancelled it, with no purchase.
     */
    @Override
    public a_2 j(Activity activity, t2.d_2 params) {
        if (!connected) {
            return b_2.j;
        }
        handler.post(() -> purchasesListener.onPurchasesUpdated(new a_2(1), new ArrayList<>()));
        return new a_2(0);
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Runs task on the client's handler and, if it has not finished within 95% of timeoutMs,
     * cancels it and runs onTimeout. Returns the pending task.
     */
    public Object executeWithTimeout(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler timeoutHandler) {
        FutureTask<?> future = new FutureTask<>(task);
        handler.post(future);
        timeoutHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, (long) (timeoutMs * 0.95));
        return future;
    }

    /** The result reported when a request could not be started. */
    public a_2 getDefaultResult() {
        return connected ? new a_2(6) : b_2.j;
    }

    public void logResult(b4_2 event) {
        logger.logBillingEvent(event);
    }
}
