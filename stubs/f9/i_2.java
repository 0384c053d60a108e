// Stand-in for kotlin.Unit under its R8 name.
package f9;

/**
 * Members: a is the single instance that Unit-returning code gives back.
 */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
