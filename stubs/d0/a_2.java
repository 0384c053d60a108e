// Stand-in for androidx.core.content.ContextCompat under its R8 name.
package d0;

/**
 * Members: a is checkSelfPermission.
 */
public final class a_2 extends compat.CompatUtils {
    public static int a(android.content.Context context, String permission) {
        return checkPermission(context, permission);
    }
}
