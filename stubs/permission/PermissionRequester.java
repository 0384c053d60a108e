// Stand-in for ActivityCompat.requestPermissions under another name.
package permission;

/**
 * See coreapp.PermissionHelper.
 */
public class PermissionRequester extends coreapp.PermissionHelper {
}
