/*
 * Handles the buttons of the delete confirmation on the keyword-hit history. The positive button
 * queues a delete task for each flagged entry in the activity's selection, shows a removed toast
 * and resets the selection bar and both selection states. The positive and negative buttons then
 * dismiss the dialog.
 */
package app.ui.dialogs;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcherHistory;

import java.lang.ref.WeakReference;

import app.history.db.AppViewModel;
import app.model.AppHistoryEntry;

/**
 * Delete confirmation of the keyword-hit history; the same steps as the apps-history
 * DeleteConfirmListener, on ActivityTextWatcherHistory.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ActivityTextWatcherHistory activity;

    public DeleteConfirmListener(ActivityTextWatcherHistory activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // -1 is BUTTON_POSITIVE and -2 BUTTON_NEGATIVE.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            for (int i = 0; i < activity.selectedItems.size(); i++) {
                AppHistoryEntry entry = activity.selectedItems.get(i);
                // Only entries still flagged are deleted, each by its own task.
                if (entry.selected) {
                    new AppViewModel.ViewModelHistoryDeleteTask(new WeakReference(activity.viewModel.dao)).execute(entry);
                }
            }
            // The toast is shown once for the whole batch, not once per entry.
            Toast.makeText(activity, activity.getString(R.string.txt_removed), Toast.LENGTH_SHORT).show();
            activity.getBinding().txtSelected.setText("");
            activity.getBinding().selectAll.setText(activity.getString(R.string.txt_selectall));
            activity.getBinding().deleteButton.setVisibility(View.GONE);
            // The activity's own selection flags are reset alongside the adapter's, so both agree
            // on an empty selection.
            activity.allSelected = false;
            activity.adapter.clearSelection();
            activity.selectedCount = 0;
            activity.adapter.resetSelection();
        } else if (which != DialogInterface.BUTTON_NEGATIVE) {
            // Any other button, such as a neutral one, returns before dismiss, so the dialog stays
            // open.
            return;
        }
        dialogInterface.dismiss();
    }
}
