// Stand-in for kotlin.jvm.internal.Intrinsics under another package.
package intrinsics;

/**
 * The members are p9.Intrinsics'.
 */
public class Intrinsics extends p9.Intrinsics {
}
