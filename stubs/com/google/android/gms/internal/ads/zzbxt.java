// Stand-in for a mobile-ads SDK internal binder interface.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/**
 * zzb wraps a remote binder as one.
 */
public final class zzbxt implements IInterface {
    private final IBinder remote;

    zzbxt(IBinder remote) {
        this.remote = remote;
    }

    public static Object zzb(IBinder binder) {
        return binder == null ? null : new zzbxt(binder);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
