// Stand-in for the mobile-ads SDK's FullScreenContentCallback under its R8 names.
package n4;

/**
 * a = dismissed, b = failed to show, c = impression, d = shown.
 */
public abstract class k_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }

    public void d() {
    }
}
