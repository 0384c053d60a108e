// Stand-in for Play Billing's QueryPurchasesParams under the name and builder some callers use.
package billing;

import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Which product type a purchase query lists.
 */
public class QueryParams extends QueryPurchasesParams {
    public QueryParams(String productType) {
        super(productType);
    }

    public static final class QueryParamsBuilder {
        public String productType;

        public QueryParams build() {
            return new QueryParams(productType);
        }
    }
}
