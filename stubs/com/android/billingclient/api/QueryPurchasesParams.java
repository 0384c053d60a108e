// Stand-in for Play Billing's QueryPurchasesParams (billing 5+).
package com.android.billingclient.api;

/**
 * Which product type ("inapp" or "subs") a purchase query lists.
 */
public class QueryPurchasesParams {
    public final String productType;

    public QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            // An unset type passes here; Play Billing throws.
            return new QueryPurchasesParams(productType);
        }
    }
}
