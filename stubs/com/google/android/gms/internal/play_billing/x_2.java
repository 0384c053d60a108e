// Stand-in for Play Billing's internal logger (zzb) under its R8 name.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

/**
 * e and f write a warning, f with its cause.
 */
public final class x_2 {
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
