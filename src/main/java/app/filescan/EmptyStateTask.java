/*
 * Switches a fragment's screen to its empty state. It hides the progress bar and the list, shows
 * the message text and the no-access layout, and sets the message to the no-files string. Both
 * branches make the same view changes and differ only in the fragment type the target is cast to.
 */
package app.filescan;

import android.view.View;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

/**
 * Shows the "no files found" state for one of two fragments, chosen by kind: 0 for StatusFragment,
 * otherwise BusinessStatusFragment.
 */
public final class EmptyStateTask implements Runnable {

    public final int kind;
    public final androidx.fragment.app.o_2 target;

    public EmptyStateTask(int kind, androidx.fragment.app.o_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // If the target's type does not match kind, this cast throws ClassCastException.
                final StatusFragment ctx = (StatusFragment) target;
                ctx.binding.progressBar.setVisibility(View.GONE);
                ctx.binding.messageText.setVisibility(View.VISIBLE);
                ctx.binding.recyclerView.setVisibility(View.GONE);
                ctx.binding.noAccessLayout.setVisibility(View.VISIBLE);
                // These calls touch views directly, so the task must run on the UI thread, e.g.
                // posted to a main-thread Handler.
                ctx.binding.messageText.setText(R.string.no_files_found);
                return;
            }
            default: {
                final BusinessStatusFragment ctx = (BusinessStatusFragment) target;
                ctx.binding.progressBar.setVisibility(View.GONE);
                ctx.binding.messageText.setVisibility(View.VISIBLE);
                ctx.binding.recyclerView.setVisibility(View.GONE);
                ctx.binding.noAccessLayout.setVisibility(View.VISIBLE);
                ctx.binding.messageText.setText(R.string.no_files_found);
            }
        }
    }
}
