// Stand-in for the mobile-ads SDK's VideoOptions under its R8 name.
package n4;

/**
 * a_2 is its builder, whose a is "start muted".
 */
public final class v_2 {
    public final boolean startMuted;

    public v_2(a_2 builder) {
        this.startMuted = builder.a;
    }

    public static final class a_2 {
        /**
         * False by default; the SDK's builder starts muted.
         */
        public boolean a;
    }
}
