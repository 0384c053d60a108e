// Stand-in for Play Billing's QueryProductDetailsParams under its R8 names.
package t2;

import java.util.List;

/**
 * The products whose details are asked. a_2 is its builder, b_2 one product (id and type) with its
 * builder b_2.a_2.
 */
public final class i_2 {
    public final List<b_2> products;

    public i_2(a_2 builder) {
        this.products = builder.products;
    }

    public static final class a_2 {
        List<b_2> products;

        public a_2 a(List<b_2> products) {
            // Play Billing rejects empty or mixed-type lists; this doesn't.
            this.products = products;
            return this;
        }
    }

    public static final class b_2 {
        public final String productId;
        public final String productType;

        public b_2(a_2 builder) {
            this.productId = builder.a;
            this.productType = builder.b;
        }

        public static final class a_2 {
            public String a;
            public String b;

            public b_2 a() {
                return new b_2(this);
            }
        }
    }
}
