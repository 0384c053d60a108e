package actions;

import android.view.View;
import android.widget.Toast;

import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.mediarecovery.ActivityDeletedMedia;

import java.io.File;
import java.util.List;

import app.model.RecoveredFile;
import app.statussaver.LanguageUtils;

/**
 * Delete button of the deleted-media screen (kind 0): deletes the selected recovered files, drops
 * them from the list and leaves selection mode.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final ActivityDeletedMedia activity;
    public final int kind;

    public DeleteClickListener(ActivityDeletedMedia activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ActivityDeletedMedia activity = this.activity;
        List<RecoveredFile> files = LanguageUtils.recoveredFiles;
        // Walks from the end so that removing index i does not shift the entries still to be
        // visited.
        for (int i = files.size() - 1; i >= 0; i--) {
            // selected is the flag the list adapter keeps.
            if (files.get(i).selected) {
                // The entry leaves the list whatever delete returns, so a file that could not be
                // deleted is still dropped from the screen.
                new File(files.get(i).path).delete();
                files.remove(i);
            }
        }
        Toast.makeText(activity, activity.getString(R.string.txt_removed), Toast.LENGTH_SHORT).show();
        // Selection state is reset before setupAdapter, so the rebuilt list starts with nothing
        // counted as selected.
        activity.allSelected = false;
        activity.selectedCount = 0;
        activity.binding.deleteButton.setText(activity.getString(R.string.txt_delete));
        activity.binding.deleteButton.setVisibility(View.GONE);
        activity.binding.selectAllView.setText(activity.getString(R.string.select_all));
        activity.binding.selectAllView.setVisibility(View.GONE);
        // A new adapter shows the shortened list, or the empty layout once nothing is left.
        activity.setupAdapter();
    }
}
