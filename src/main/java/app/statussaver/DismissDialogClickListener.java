/*
 * On click, dismisses the dialog held in the static MediaRegistry.permissionDialog field, and does
 * nothing when that field is null.
 */
package app.statussaver;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public DismissDialogClickListener() {
    }

    @Override
    public final void onClick(View v) {
        AppCompatDialog dialog = MediaRegistry.permissionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
