/*
 * Storage-permission click handler chosen by an action code. Code 0 requests media permissions,
 * but only on API 33 or higher and only while the fragment reports they are not held. Any other
 * value closes the storage dialog.
 */
package app.permission.ui;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class ManageFolderClickListener implements View.OnClickListener {
    public final int action;
    public final StoragePermissionFragment fragment;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        StoragePermissionFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // On API levels below 33, and once the permissions are held, the click does
                    // nothing.
                    if (Build.VERSION.SDK_INT >= 33 && !fragment.hasStoragePermissions()) {
                        fragment.requestMediaPermissions();
                    }
                    return;
                }
            default:
                {
                    AppCompatDialog permissionDialog = fragment.storageDialog;
                    // The null check covers a dialog that was never built.
                    if (permissionDialog != null) {
                        permissionDialog.dismiss();
                    }
                    return;
                }
        }
    }

    public ManageFolderClickListener(StoragePermissionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
