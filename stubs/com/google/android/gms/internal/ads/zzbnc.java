// Stand-in for the mobile-ads SDK's internal mediation-adapter creator.
package com.google.android.gms.internal.ads;

/**
 * No mediation adapters are present here, so it creates none.
 */
public final class zzbnc {
}
