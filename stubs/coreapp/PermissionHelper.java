// Stand-in for androidx.core.app.ActivityCompat.requestPermissions (request code first), handing on
// to the served one.
package coreapp;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class PermissionHelper {
    public static void requestPermissions(int requestCode, Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
