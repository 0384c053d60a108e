/*
 * Opens a confirmation dialog when the saved-items adapter reports an action on a row. The dialog
 * is stored in the fragment's deleteDialog so that other listeners can close it. Its cancel button
 * gets a CancelDialogListener, and its delete button gets a BusinessDeleteClickListener bound to
 * the row's position and list.
 */
package app.filescan;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import app.adapter.SavedVideoAdapter;

import java.util.List;

public final class DeleteDialogCallback implements SavedVideoAdapter.OnVideoActionListener {
    public final BusinessStatusFragment fragment;

    public DeleteDialogCallback(BusinessStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(int position, List list) {
        this.fragment.deleteDialog = new Dialog(this.fragment.g(), R.style.CustomDialog);
        View inflate = LayoutInflater.from(this.fragment.g()).inflate(R.layout.whats_del_dialogue, null, false);
        this.fragment.deleteDialog.setContentView(inflate);
        // A touch outside the dialog does not close it.
        this.fragment.deleteDialog.setCanceledOnTouchOutside(false);
        inflate.findViewById(R.id.cancel_action).setOnClickListener(new CancelDialogListener(this.fragment));
        inflate.findViewById(R.id.delete_action).setOnClickListener(new BusinessDeleteClickListener(this.fragment, position, list));
        this.fragment.deleteDialog.show();
    }
}
