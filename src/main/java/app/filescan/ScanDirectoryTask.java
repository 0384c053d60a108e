/*
 * Rebuilds StatusFragment's downloaded-files list from one directory, keeping .jpg and .mp4 files
 * in sorted path order. It then posts ViewUpdateRunnable or VisibilityRunnable to the fragment's
 * handler, depending on whether the listing had entries, and turns off the refresh indicator.
 */
package app.filescan;

import android.os.Handler;
import android.util.Log;

import app.model.StatusFile;
import app.ui.listeners.ViewUpdateRunnable;
import app.ui.listeners.VisibilityRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class ScanDirectoryTask implements Runnable {

    public final StatusFragment fragment;
    public final File directory;

    public ScanDirectoryTask(StatusFragment fragment, File directory) {
        this.fragment = fragment;
        this.directory = directory;
    }

    @Override
    public final void run() {
        StatusFragment frag = fragment;

        // listFiles returns null for a missing or unreadable directory; that case and an empty
        // directory both take the else branch.
        File[] statuses = directory.listFiles();
        ArrayList<StatusFile> standaloneFiles = frag.downloadedFiles;
        // Cleared before scanning, so each run replaces the list.
        standaloneFiles.clear();

        Handler handler;
        Runnable postTask;

        if (statuses != null && statuses.length > 0) {
            // Sorting by path orders files by name within the directory, e.g. 1.jpg before 2.mp4.
            Arrays.sort(statuses);
            for (File file : statuses) {
                StatusFile status = new StatusFile(file.getName(), file.getAbsolutePath(), file);
                // Only files whose name ends in .jpg or .mp4 are listed.
                if (file.getName().endsWith(".jpg") || file.getName().endsWith(".mp4")) {
                    standaloneFiles.add(status);
                }
            }
            handler = frag.handler;
            // A directory holding only a.txt still reaches here, posting the update runnable with
            // an empty list.
            postTask = new ViewUpdateRunnable(frag, 1);
        } else {
            Log.d("saveFileTest", "check 2 ");
            handler = frag.handler;
            postTask = new VisibilityRunnable(frag, 1);
        }

        handler.post(postTask);
        frag.binding.swipeRefresh.setRefreshing(false);
    }
}
