// Stand-in for the mobile-ads SDK's internal AdListener wrapper (zzg) under its R8 name.
package v4;

/**
 * Holds the ad listener the loader reports to.
 */
public final class w3_2 {
    public final n4.c_2 listener;

    public w3_2(n4.c_2 listener) {
        this.listener = listener;
    }
}
