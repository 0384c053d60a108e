// Stand-in for the R8-shortened com.google.android.gms.common.internal.Preconditions; hands on to
// the served Preconditions.
package com.google.android.gms.common.internal;

/**
 * Argument checks.
 */
public final class l_2 {
    private l_2() {
    }

    /**
     * Returns the reference, or throws NullPointerException if it is null (checkNotNull).
     */
    public static <T> T d(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
