// Stand-in for the mobile-ads SDK's internal flags.
package com.google.android.gms.internal.ads;

/**
 * zze() reads a flag's value. No server-side flags are fetched here, so each flag keeps its
 * default, off. zza: initialize on a background thread; zzb: initialize on the second executor.
 */
public final class zzbci {
    public static final zzbci zza = new zzbci(Boolean.FALSE);
    public static final zzbci zzb = new zzbci(Boolean.FALSE);

    private final Object value;

    zzbci(Object value) {
        this.value = value;
    }

    public Object zze() {
        return value;
    }
}
