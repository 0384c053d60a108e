// Stand-in for the mobile-ads SDK's internal logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * zze writes info, zzk a warning with its cause.
 */
public final class zzbza {
    public static void zze(String message) {
        Log.i("Ads", message);
    }

    public static void zzk(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
