/*
 * Cancels the fragment's current deleteDialog when the cancel button that DeleteDialogListener
 * wires it to is clicked.
 */
package app.filescan;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final StatusFragment fragment;

    public CancelClickListener(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.deleteDialog.cancel();
    }
}
