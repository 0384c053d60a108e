// Stand-in for the mobile-ads SDK's internal VideoOptionsParcel (zzfk) under its R8 name.
package v4;

/**
 * Keeps whether video starts muted.
 */
public final class u3_2 {
    public final boolean startMuted;

    public u3_2(n4.v_2 videoOptions) {
        this.startMuted = videoOptions.startMuted;
    }
}
