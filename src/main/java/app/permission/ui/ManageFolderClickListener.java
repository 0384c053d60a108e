package app.permission.ui;

import android.os.Build;
import android.view.View;

import base.AppDialog;

/**
 * action 0 requests media permissions. Any other value dismisses the permission dialog.
 */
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
                    // Requests only on API 33+ and only when the permissions are missing;
                    // otherwise the click does nothing.
                    if (Build.VERSION.SDK_INT >= 33 && !fragment.hasMediaPermissions()) {
                        fragment.requestMediaPermissions();
                    }
                    return;
                }
            default:
                {
                    AppDialog permissionDialog = fragment.permissionDialog;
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
