// Stand-in for Play Billing's BillingClient under its R8 name and R8 member names (j =
// launchBillingFlow, k = queryProductDetailsAsync, l = startConnection).
package t2;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.a_2;

import billing.ProductListener;

/**
 * billing.BillingConnector does the work.
 */
public abstract class b_2 extends BillingClient {
    public abstract a_2 j(Activity activity, d_2 params);

    public abstract void k(i_2 params, ProductListener listener);

    public abstract void l(c_2 listener);
}
