// Stand-in for kotlin.Unit under the code's name.
package f9;

/**
 * INSTANCE is the served kotlin.Unit.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
