// Stand-in for androidx.core.app.ActivityCompat under its R8 name.
package c0;

/**
 * Members: b(code, activity, permissions) is requestPermissions. The field b is the static that R8
 * left reads of.
 */
public final class b_2 extends coreapp.PermissionHelper {
    public static int b;

    public static void b(int requestCode, android.app.Activity activity, String[] permissions) {
        requestPermissions(requestCode, activity, permissions);
    }
}
