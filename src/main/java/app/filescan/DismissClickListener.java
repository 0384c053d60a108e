/*
 * Dismisses fragment.permissionDialog when the exit icon that showPermissionDialog wires it to is
 * clicked.
 */
package app.filescan;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final StatusFragment fragment;

    public DismissClickListener(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.permissionDialog.dismiss();
    }
}
