// Stand-in for the mobile-ads SDK's AdSize under its R8 name.
package n4;

/**
 * Width and height in dp; i is the standard 320x50 banner and d marks an adaptive size.
 */
public class g_2 {
    public static final g_2 i = new g_2(320, 50);

    public final int width;
    public final int height;
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
