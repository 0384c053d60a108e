// Stand-in for Play Billing's ProductDetails under its R8 names.
package t2;

import java.util.List;

/**
 * {@code h} holds the subscription offers (null for a one-time product) and {@code a()} the
 * one-time purchase offer (null for a subscription). billing.ProductDetails adds the names the other
 * callers read.
 */
public class e_2 {
    public final List h;
    public final a_2 oneTimeOffer;

    public e_2(List h, a_2 oneTimeOffer) {
        this.h = h;
        this.oneTimeOffer = oneTimeOffer;
    }

    public a_2 a() {
        return oneTimeOffer;
    }

    /** One-time purchase offer; b is its offer token. */
    public static class a_2 {
        public final String b;

        public a_2(String b) {
            this.b = b;
        }
    }

    /** Subscription offer; a is its offer token. */
    public static class d_2 {
        public final String a;

        public d_2(String a) {
            this.a = a;
        }
    }
}
