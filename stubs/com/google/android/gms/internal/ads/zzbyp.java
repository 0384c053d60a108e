// Stand-in for the mobile-ads SDK's internal executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * zza runs background work, zzb is the second, single-thread executor.
 */
public final class zzbyp {
    public static final Executor zza = Executors.newCachedThreadPool();
    public static final Executor zzb = Executors.newSingleThreadExecutor();
}
