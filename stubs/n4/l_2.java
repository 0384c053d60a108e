// Stand-in for the mobile-ads SDK's LoadAdError under its R8 name.
package n4;

/**
 * b is the message. The stand-in SDK always loads, so it never makes one.
 */
public class l_2 extends a_2 {
    public l_2(String b) {
        super(b);
    }
}
