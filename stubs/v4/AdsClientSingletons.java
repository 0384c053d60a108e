// Stand-in for the mobile-ads SDK's internal client singletons (zzay).
package v4;

import com.google.android.gms.internal.ads.zzbci;

/**
 * flagReader reads a flag.
 */
public final class AdsClientSingletons {
    public static final AdsClientSingletons instance = new AdsClientSingletons();

    public final FlagReader flagReader = new FlagReader();

    public static final class FlagReader {
        public Object zzb(zzbci flag) {
            return flag.zze();
        }
    }
}
