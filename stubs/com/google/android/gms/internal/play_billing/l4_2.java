// Stand-in for Play Billing's internal client-info log record under its R8 name.
package com.google.android.gms.internal.play_billing;

/**
 * Which app logs.
 */
public final class l4_2 {
    public final String packageName;

    public l4_2(String packageName) {
        this.packageName = packageName;
    }
}
