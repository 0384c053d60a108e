/*
 * Opens a delete confirmation dialog for the adapter item at position and stores it in
 * fragment.deleteDialog, so the cancel and delete listeners can close it. The delete button's
 * listener keeps position and files for the actual deletion.
 */
package app.filescan;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import app.adapter.SavedVideoAdapter;
import app.model.StatusFile;

import java.util.List;

public final class DeleteDialogListener implements SavedVideoAdapter.OnVideoActionListener {
    public final StatusFragment fragment;

    public DeleteDialogListener(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(final int position, List files) {
        // A new dialog is built for each action and replaces the earlier reference.
        fragment.deleteDialog = new Dialog(fragment.g(), R.style.CustomDialog);
        LayoutInflater inflater = LayoutInflater.from(fragment.g());
        View dialogView = inflater.inflate(R.layout.whats_del_dialogue, null, false);
        fragment.deleteDialog.setContentView(dialogView);
        // Touches outside the dialog don't close it, so the user has to pick a button or press
        // back.
        fragment.deleteDialog.setCanceledOnTouchOutside(false);

        Button cancelButton = dialogView.findViewById(R.id.cancel_action);
        Button deleteButton = dialogView.findViewById(R.id.delete_action);

        cancelButton.setOnClickListener(new CancelClickListener(fragment));

        deleteButton.setOnClickListener(new DeleteClickListener(fragment, position, files));

        fragment.deleteDialog.show();
    }

}
