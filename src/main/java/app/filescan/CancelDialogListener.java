/*
 * Cancels the fragment's current delete dialog without deleting anything. DeleteDialogCallback
 * attaches it to the dialog's cancel button.
 */
package app.filescan;

import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {
    public final BusinessStatusFragment fragment;

    public CancelDialogListener(BusinessStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.deleteDialog.cancel();
    }
}
