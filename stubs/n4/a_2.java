// Stand-in for the mobile-ads SDK's AdError under its R8 name.
package n4;

/**
 * b is the message.
 */
public class a_2 {
    public final String b;

    public a_2(String b) {
        this.b = b;
    }
}
