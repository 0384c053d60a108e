// Stand-in for Play Billing's BillingFlowParams under its R8 names.
package t2;

import java.util.ArrayList;

/**
 * The products a purchase flow is for. a_2 is its builder, b_2 one product with the offer token to
 * buy.
 */
public final class d_2 {
    public final ArrayList productDetailsParams;

    public d_2(a_2 builder) {
        this.productDetailsParams = builder.a;
    }

    public static final class a_2 {
        public ArrayList a;

        public d_2 a() {
            // Play Billing's build throws without products; this doesn't.
            return new d_2(this);
        }
    }

    public static final class b_2 {
        public final e_2 productDetails;
        public final String offerToken;

        public b_2(a_2 builder) {
            this.productDetails = builder.a;
            this.offerToken = builder.b;
        }

        public static final class a_2 {
            public e_2 a;
            public String b;
        }
    }
}
