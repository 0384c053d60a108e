// Stand-in for Play Billing's ProductDetails (billing 5+) under the field names the callers read.
package billing;

import java.util.ArrayList;

/**
 * t2.e_2 holds the R8 names. No store answers here, so every product comes back at one plain
 * stand-in price: a subscription ("subs") with one offer of one pricing phase, any other product with
 * one-time purchase details.
 */
public class ProductDetails extends t2.e_2 {
    /**
     * Micros are millionths of a currency unit, so 990000 matches the "$0.99" shown, where the
     * real class carries each product's own store price.
     */
    public static final long PRICE_MICROS = 990000L;
    public static final String PRICE_CURRENCY = "USD";
    public static final String PRICE = "$0.99";

    public final String productId;
    public final String productType;
    public final ArrayList subscriptionOfferDetails;

    public ProductDetails(String productId, String productType) {
        this(productId, productType, "subs".equals(productType) ? offers(productId) : null);
    }

    private ProductDetails(String productId, String productType, ArrayList offers) {
        super(offers, offers == null ? new PurchaseDetails(productId + "-offer", PRICE) : null);
        this.productId = productId;
        this.productType = productType;
        this.subscriptionOfferDetails = offers;
    }

    private static ArrayList offers(String productId) {
        ArrayList<PricingPhase> phases = new ArrayList<>();
        phases.add(new PricingPhase(PRICE, PRICE_MICROS, PRICE_CURRENCY));
        ArrayList<SubscriptionOffer> offers = new ArrayList<>();
        // The offer token is built as productId plus "-offer", so "premium" gives "premium-offer",
        // where the real class reads an opaque token from the store.
        offers.add(new SubscriptionOffer(productId + "-offer", new PricingPhases(phases)));
        return offers;
    }

    public PurchaseDetails getOneTimePurchaseDetails() {
        return (PurchaseDetails) a();
    }

    public static class PurchaseDetails extends t2.e_2.a_2 {
        public final String price;

        public PurchaseDetails(String offerToken, String price) {
            super(offerToken);
            this.price = price;
        }
    }

    public static class SubscriptionOffer extends t2.e_2.d_2 {
        public final PricingPhases pricingPhases;

        public SubscriptionOffer(String offerToken, PricingPhases pricingPhases) {
            super(offerToken);
            this.pricingPhases = pricingPhases;
        }
    }

    public static class PricingPhases {
        public final ArrayList pricingPhaseList;

        public PricingPhases(ArrayList pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }
    }

    public static class PricingPhase {
        public final String formattedPrice;
        public final long priceAmountMicros;
        public final String priceCurrencyCode;

        public PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }
    }
}
