package app.ui.fragment;

import android.view.View;

import app.filescan.BusinessStatusFragment;
import app.watchers.FileWatcher;

/**
 * kind picks the work and the type target is cast to: 3 shows the empty saved list of a
 * BusinessStatusFragment, 4 starts a FileWatcher on the thread that runs this.
 */
public final class FragmentActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public FragmentActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 3 has its own branch. Every other kind, not just 4, is cast to FileWatcher.
        switch (this.kind) {
            case 3: {
                BusinessStatusFragment fragment = (BusinessStatusFragment) this.target;
                // The saved list was cleared by the scan, so the adapter is redrawn empty.
                if (fragment.statusAdapter != null) {
                    fragment.statusAdapter.notifyDataSetChanged();
                }
                // The empty view is shown and the spinner hidden even when statusAdapter is null.
                fragment.binding.noFilesView.setVisibility(View.VISIBLE);
                fragment.binding.progressBar.setVisibility(View.GONE);
                return;
            }
            default: {
                FileWatcher watcher = (FileWatcher) this.target;
                // A watcher collected before the thread started is skipped.
                if (watcher != null) {
                    watcher.startWatching();
                }
            }
        }
    }
}
