// Stand-in for androidx.core.view.ViewPropertyAnimatorCompat under its R8 name, as the value type
// of p_2.a.
package m0;

/**
 * The code calls none of its members.
 */
public final class t_2 {
}
