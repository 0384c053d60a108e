// Stand-in for ActivityCompat.requestPermissions under another name.
package core;

/**
 * See coreapp.PermissionHelper.
 */
public class PermissionRequester extends coreapp.PermissionHelper {
}
