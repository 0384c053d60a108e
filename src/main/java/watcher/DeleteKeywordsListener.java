/*
 * Handles both buttons of the dialog that confirms removing text-watcher keywords. The positive
 * button starts one delete task per flagged keyword and puts the screen's header, delete bar, save
 * button, counters and adapter back to their non-selecting state, then dismisses. The negative
 * button only dismisses, and any other button code returns with the dialog still open.
 */
package watcher;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.ActivityTextWatcher;

import java.lang.ref.WeakReference;
import java.util.List;

import app.blocklist.KeywordViewModel;
import app.keyword.ModelKeywordList;

/**
 * Both buttons of the delete-keywords dialog: yes deletes the selected keywords and leaves
 * selection mode, no only closes the dialog.
 */
public final class DeleteKeywordsListener implements DialogInterface.OnClickListener {
    public final ActivityTextWatcher activity;

    public DeleteKeywordsListener(ActivityTextWatcher activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The loop checks each entry's selected flag, so entries in this list that are not
            // flagged are skipped and kept.
            List<ModelKeywordList> items = activity.selectedItems;
            for (int i = 0; i < items.size(); i++) {
                // Each flagged keyword is deleted by its own task; the list updates through the
                // keyword LiveData.
                if (items.get(i).selected) {
                    new KeywordViewModel.DeleteTask(new WeakReference<>(activity.viewModel.dao)).execute(items.get(i));
                }
            }
            Toast.makeText(activity, activity.getString(R.string.txt_removed), Toast.LENGTH_SHORT).show();
            // The selection header, delete bar and save button return to their idle look, and the
            // counters reset so the next selection starts from zero.
            activity.getBinding().txtSelected.setText("");
            activity.getBinding().selectAll.setText(activity.getString(R.string.txt_selectall));
            activity.getBinding().deleteLayout.setVisibility(View.GONE);
            activity.getBinding().btnSave.setBackgroundResource(R.drawable.bg_btn_round);
            activity.getBinding().btnSave.setClickable(true);
            activity.getBinding().btnSave.setEnabled(true);
            activity.allSelected = false;
            activity.selectedCount = 0;
            // The adapter's selection state is cleared before notifyDataSetChanged, so the redraw
            // shows no checked rows.
            activity.adapter.deselectAll();
            activity.adapter.resetSelectAllState();
            activity.adapter.notifyDataSetChanged();
        } else if (which != DialogInterface.BUTTON_NEGATIVE) {
            // Neutral or other button codes return before dismiss, leaving the dialog showing.
            return;
        }
        dialogInterface.dismiss();
    }
}
