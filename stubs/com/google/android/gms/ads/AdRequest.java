// Stand-in for the mobile-ads SDK's AdRequest.
package com.google.android.gms.ads;

/**
 * n4.f is the same request under its R8 name.
 */
public class AdRequest extends n4.f {
    protected AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends n4.f.a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
