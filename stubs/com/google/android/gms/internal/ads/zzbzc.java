// Stand-in for the mobile-ads SDK's internal converter from a remote binder to its interface.
package com.google.android.gms.internal.ads;

/**
 * zza turns a binder into the interface it stands for.
 */
public interface zzbzc {
    Object zza(Object binder);
}
