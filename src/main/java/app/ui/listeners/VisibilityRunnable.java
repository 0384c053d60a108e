/*
 * Runs one of four short UI steps picked by kind: showing the splash screen's next button,
 * stopping the progress spinner and showing the empty state of either status fragment, or starting
 * a folder watcher. The target must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.ui.listeners;

import android.util.Log;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import app.filescan.StatusFragment;
import app.filescan.BusinessStatusFragment;
import kotlin.jvm.internal.Intrinsics;
import app.watchers.FolderWatcher;

public final class VisibilityRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public VisibilityRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActivitySplash activitySplash = (ActivitySplash) obj;
                Intrinsics.checkNotNullParameter(activitySplash, "this$0");
                Log.d("runnableTest", "called");
                // Logs first, then leaves showing the button to the activity's showNextButton.
                activitySplash.showNextButton();
                return;
            case 1:
                StatusFragment statusFragment = (StatusFragment) obj;
                // Only the spinner and noFilesView change; the adapter and the file list stay as
                // they are.
                statusFragment.binding.progressBar.setVisibility(8);
                statusFragment.binding.noFilesView.setVisibility(0);
                return;
            case 2:
                BusinessStatusFragment statusFragment2 = (BusinessStatusFragment) obj;
                statusFragment2.binding.progressBar.setVisibility(8);
                // This sets the same empty layout ViewUpdateRunnable shows for an empty business
                // status list, including the no-files message.
                statusFragment2.binding.messageText.setVisibility(0);
                statusFragment2.binding.recyclerView.setVisibility(8);
                statusFragment2.binding.noAccessLayout.setVisibility(0);
                statusFragment2.binding.messageText.setText(R.string.no_files_found);
                statusFragment2.binding.noAccessLayout.setVisibility(0);
                return;
            default:
                FolderWatcher folderWatcher = (FolderWatcher) obj;
                // A null target is ignored; otherwise the watcher starts watching.
                if (folderWatcher != null) {
                    folderWatcher.startWatching();
                    return;
                }
                return;
        }
    }
}
