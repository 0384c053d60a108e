// Stand-in for the mobile-ads SDK's AdManagerAdRequest.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

/**
 * An ad request as the app-open ad loads it.
 */
public class AdManagerAdRequest extends AdRequest {
    protected AdManagerAdRequest(Builder builder) {
        super(builder);
    }

    public static final class Builder extends AdRequest.Builder {
        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
