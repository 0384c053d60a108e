// Stand-in for the mobile-ads SDK's AdListener (play-services-ads is not served here).
package com.google.android.gms.ads;

/**
 * n4.c_2 is the same class under its R8 name, so an AdListener goes wherever an n4.c_2 does.
 */
public abstract class AdListener extends n4.c_2 {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
