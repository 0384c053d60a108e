// Stand-in for the User Messaging Platform's internal thread check.
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

/**
 * a() throws unless called on the main thread.
 */
public final class zzct {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
    }
}
