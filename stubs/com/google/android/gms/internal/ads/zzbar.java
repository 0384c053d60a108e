// Stand-in for the mobile-ads SDK's internal flag registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * zzjv gates initialization off the calling thread. zzc loads the flags' server values; none are
 * fetched here, so the flags keep their defaults.
 */
public final class zzbar {
    public static final zzbci zzjv = new zzbci(Boolean.FALSE);

    public static void zzc(Context context) {
    }
}
