// Stand-in for kotlin.jvm.internal.Intrinsics under a second R8 name (e, d and a are
// checkNotNullParameter, checkNotNullExpressionValue and areEqual).
package p9;

/**
 * The members are p9.Intrinsics'.
 */
public class d_2 extends Intrinsics {
}
