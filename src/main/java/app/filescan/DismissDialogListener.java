/*
 * Closes whichever dialog the fragment's permissionDialog holds at click time.
 * showPermissionDialog attaches it to the exit icon.
 */
package app.filescan;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final BusinessStatusFragment fragment;

    public DismissDialogListener(BusinessStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.permissionDialog.dismiss();
    }
}
