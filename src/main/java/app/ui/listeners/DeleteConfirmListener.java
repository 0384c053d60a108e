/*
 * Handles the answer to the delete-confirmation dialog on the app-history screen. On the positive
 * button it starts a delete task for each entry in selectedList whose selected flag is set, then
 * resets the screen's selection text, button, flags and adapter; the negative button only closes
 * the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityAppsHistory;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import app.adapter.ContactAdapter;
import app.history.db.AppViewModel;
import app.model.AppHistoryEntry;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ActivityAppsHistory activity;

    public DeleteConfirmListener(ActivityAppsHistory activityAppsHistory) {
        this.activity = activityAppsHistory;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ActivityAppsHistory activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The negative button only dismisses; any other button than the two returns without
        // dismissing.
        if (which != DialogInterface.BUTTON_NEGATIVE) {
            if (which != DialogInterface.BUTTON_POSITIVE) {
                return;
            }
            // The size is read once before the loop, and entries present in selectedList but with
            // selected false are skipped.
            int size = activity.selectedList.size();
            for (int i3 = 0; i3 < size; i3++) {
                AppHistoryEntry appHistoryEntry = activity.selectedList.get(i3);
                // A null entry throws NullPointerException here and stops the loop, so the entries
                // after it get no delete task.
                Intrinsics.checkNotNull(appHistoryEntry);
                if (appHistoryEntry.selected) {
                    // viewModel is late-initialised; if it is missing, the first selected entry
                    // throws before any delete has been started.
                    AppViewModel appViewModel = activity.viewModel;
                    if (appViewModel != null) {
                        AppHistoryEntry appHistoryEntry2 = activity.selectedList.get(i3);
                        // Each entry gets its own task holding the DAO weakly; if starting one
                        // throws, the trace is printed and the loop goes on to the next entry.
                        WeakReference weakReference = new WeakReference(appViewModel.dao);
                        try {
                            new AppViewModel.ViewModelHistoryDeleteTask(weakReference).execute(appHistoryEntry2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
            }
            // The toast shows however many delete tasks were started, including none.
            Toast.makeText(activity, activity.getString(R.string.txt_removed), 0).show();
            activity.getBinding().txtSelected.setText("");
            activity.getBinding().selectAll.setText(activity.getString(R.string.txt_selectall));
            // 8 is View.GONE, so the delete button is hidden along with the cleared selection
            // text.
            activity.getBinding().deleteBtn.setVisibility(8);
            activity.allSelected = false;
            ContactAdapter contactAdapter = activity.adapter;
            if (contactAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // clearSelection and resetSelection are both called on the adapter, with selectedCount
            // zeroed between them.
            contactAdapter.clearSelection();
            activity.selectedCount = 0;
            ContactAdapter contactAdapter2 = activity.adapter;
            if (contactAdapter2 != null) {
                contactAdapter2.resetSelection();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        // Reached for both the positive and the negative button.
        dialogInterface.dismiss();
    }
}
