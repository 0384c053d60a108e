/*
 * Retry handler on the permission rationale dialog. The type string selects storage or
 * notification, and for storage the subtype picks which permission request the fragment makes. The
 * rationale dialog is closed afterwards, whether or not a request was made.
 */
package app.permission.ui;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class RetryPermissionClickListener implements View.OnClickListener {
    public final String type;
    public final String subType;
    public final StoragePermissionFragment fragment;

    @Override
    public final void onClick(View view) {
        String type = this.type;
        String subType = this.subType;
        StoragePermissionFragment fragment = this.fragment;
        // With the constant first, a null type does not throw; it simply matches neither branch.
        if ("storage".equals(type)) {
            // A switch on a null String throws a NullPointerException, so subType must be non-null
            // for storage. Unknown values such as "12" request nothing.
            switch (subType) {
                case "11":
                    fragment.requestReadStoragePermission();
                    break;
                case "13":
                    // On API levels below 33, the "13" subtype requests nothing.
                    if (Build.VERSION.SDK_INT >= 33) {
                        fragment.requestMediaPermissions();
                    }
                    break;
                case "below":
                    fragment.requestWriteStoragePermission();
                    break;
            }
        } else if ("notification".equals(type)
                && ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.POST_NOTIFICATIONS") != 0) {
            ActivityCompat.requestPermissions(fragment.requireActivity(),
                    new String[]{"android.permission.POST_NOTIFICATIONS"}, 101);
        }
        // Runs for every type, including unknown ones, so each click closes the dialog when it
        // exists.
        AppCompatDialog rationaleDialog = fragment.rationaleDialog;
        if (rationaleDialog != null) {
            rationaleDialog.dismiss();
        }
    }

    public RetryPermissionClickListener(String type, String subType, StoragePermissionFragment fragment) {
        this.type = type;
        this.subType = subType;
        this.fragment = fragment;
    }
}
