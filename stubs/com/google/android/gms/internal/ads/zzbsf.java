// Stand-in for the mobile-ads SDK's internal crash reporter.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Nothing is sent from here; zzf writes the exception to the device log under its tag.
 */
public final class zzbsf {
    public static zzbsf zza(Context context) {
        return new zzbsf();
    }

    public void zzf(Throwable exception, String tag) {
        Log.e("Ads", tag, exception);
    }
}
