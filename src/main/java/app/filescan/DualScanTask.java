/*
 * Lists a directory in sorted path order and rebuilds the target fragment's status list in place.
 * It keeps the .jpg and .mp4 entries, and kind 0 also keeps any file that StatusFile marks as
 * video. It then posts either a list-update or an empty-state runnable to the fragment's handler
 * and turns off the swipe-refresh indicator. Each run clears the list first, so it replaces rather
 * than appends. Only kind 0 catches exceptions.
 */
package app.filescan;

import android.os.Handler;
import android.util.Log;

import app.model.StatusFile;
import app.ui.ActionRunnable;
import app.ui.fragment.FragmentActionRunnable;
import app.ui.SplashActionRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Directory scan shared by two fragments; kind 0 targets StatusFragment, any other kind
 * BusinessStatusFragment.
 */
public final class DualScanTask implements Runnable {

    /**
     * Any value other than 0 takes the default branch; a target of the wrong fragment type throws
     * ClassCastException at the cast, outside any try.
     */
    public final int kind;
    public final androidx.fragment.app.o_2 target;
    public final File directory;

    public DualScanTask(androidx.fragment.app.o_2 target, File directory, int kind) {
        this.kind = kind;
        this.target = target;
        this.directory = directory;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final StatusFragment fragment = (StatusFragment) target;
                final File scanDir = directory;

                try {
                    Log.d("statusTest", "check 1 : ");
                    // listFiles() returns null for a missing or unreadable directory, which is
                    // treated like an empty one, so the empty state shows and refreshing stops.
                    File[] files = scanDir.listFiles();
                    if (files == null) files = new File[0];

                    // Cleared even when the listing is empty, so refreshing an emptied folder
                    // drops stale entries.
                    fragment.statusItems.clear();
                    Log.d("statusTest", "list size : " + files.length);

                    final Handler handler;
                    final Runnable postTask;

                    if (files.length > 0) {
                        // File compares by path, so within one directory the order is by name,
                        // e.g. a.mp4 before b.jpg.
                        Arrays.sort(files);
                        for (File file : files) {
                            final StatusFile status = new StatusFile(file.getName(), file.getAbsolutePath(), file);
                            final boolean isVideo = status.isVideo;
                            Log.d("statusTest", "isVideo : " + isVideo);
                            Log.d("statusTest", "title : " + file.getName());

                            // The suffix test is case-sensitive: IMG.JPG is kept only if
                            // StatusFile marks it as video.
                            if (isVideo || file.getName().endsWith(".jpg") || file.getName().endsWith(".mp4")) {
                                fragment.statusItems.add(status);
                            }
                        }
                        handler = fragment.handler;
                        postTask = new ActionRunnable(fragment, 3);
                    } else {
                        handler = fragment.handler;
                        postTask = new SplashActionRunnable(fragment, 2);
                    }

                    // The runnable runs later on the handler's thread, after the list is fully
                    // built; the refresh indicator is switched off directly from this thread.
                    handler.post(postTask);
                    fragment.binding.swipeRefresh.setRefreshing(false);

                } catch (Exception e) {
                    // An exception before the post leaves nothing queued and the refresh indicator
                    // still on; it is only logged.
                    Log.d("statusTest", "Errror : " + e.getMessage());
                    e.printStackTrace();
                }
                return;
            }
            default: {
                final BusinessStatusFragment fragment = (BusinessStatusFragment) target;
                final File scanDir = directory;


                // As in kind 0, a null listing falls through to the empty-state task.
                File[] files = scanDir.listFiles();
                // The fragment's own savedStatuses list is rebuilt in place, so anything holding
                // that list sees the new contents.
                final ArrayList<StatusFile> standaloneFiles = fragment.savedStatuses;
                standaloneFiles.clear();

                final Handler handler;
                final Runnable postTask;

                if (files != null && files.length > 0) {
                    Arrays.sort(files);
                    for (File file : files) {
                        final StatusFile status = new StatusFile(file.getName(), file.getAbsolutePath(), file);
                        Log.d("saveFileTest", "name : " + file.getAbsolutePath());

                        // Only files whose name ends in .jpg or .mp4 are listed.
                        if (file.getName().endsWith(".jpg") || file.getName().endsWith(".mp4")) {
                            standaloneFiles.add(status);
                        }
                    }
                    handler = fragment.handler;
                    // With files present but none ending in .jpg or .mp4, the list stays empty yet
                    // this update runnable is still posted rather than the empty-state one.
                    postTask = new ActionRunnable(fragment, 4);
                } else {
                    Log.d("saveFileTest", "check 2 ");
                    handler = fragment.handler;
                    postTask = new FragmentActionRunnable(fragment, 3);
                }

                handler.post(postTask);
                // No try/catch guards this branch, so a failure here reaches whoever runs the
                // task.
                fragment.binding.swipeRefresh.setRefreshing(false);
            }
        }
    }
}
