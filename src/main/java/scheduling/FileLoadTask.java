/*
 * Either ends a scheduled job without asking for a reschedule, or rebuilds a status fragment's
 * item list from a directory. The directory path clears the fragment's items, sorts the files by
 * path and keeps images and videos. It then posts a view update to the fragment's handler if the
 * directory had any files, or a visibility update if it had none, and finally stops the
 * swipe-refresh spinner.
 */
package scheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentCallbacks;
import android.util.Log;

import app.filescan.BusinessStatusFragment;
import app.model.StatusFile;
import app.ui.listeners.ViewUpdateRunnable;
import app.ui.listeners.VisibilityRunnable;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.File;
import java.util.Arrays;

/**
 * Kind 0 expects the job service as target and JobParameters as payload. Any other kind expects a
 * BusinessStatusFragment and a directory File. A mismatch throws ClassCastException.
 */
public final class FileLoadTask implements Runnable {
    public final int kind;
    public final ComponentCallbacks target;
    public final Object payload;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                JobService service = (JobInfoSchedulerService)target;
                JobParameters parameters = (JobParameters)payload;
                // Passing false tells the JobService framework not to reschedule this job.
                service.jobFinished(parameters, false);
                break;

            default:
                BusinessStatusFragment fragment = (BusinessStatusFragment)target;
                File directory = (File)payload;

                try {
                    Log.d("statusTest", "check 1 : ");
                    // listFiles() returns null for a path that is not a readable directory, which
                    // is treated like an empty one, so the empty state shows and refreshing stops.
                    File[] files = directory.listFiles();
                    if (files == null) files = new File[0];
                    // The list is cleared before refilling, so repeated loads do not stack
                    // duplicate entries.
                    fragment.statusItems.clear();


                    Log.d("statusTest", "list size : " + files.length);

                    if (files.length > 0) {
                        // File ordering compares abstract pathnames lexicographically, so the
                        // files end up in string order of their paths.
                        Arrays.sort(files);


                        for (File file : files) {
                            String name = file.getName();
                            StatusFile statusItem = new StatusFile(name, file.getAbsolutePath(), file);
                            boolean isVideo = statusItem.isVideo;
                            Log.d("statusTest", "isVideo : " + isVideo);
                            Log.d("statusTest", "title : " + name);

                            // The extension checks are case-sensitive: a.jpg and b.mp4 are kept,
                            // but c.JPG or d.png are kept only if isVideo is true.
                            if (isVideo || name.endsWith(".jpg") || name.endsWith(".mp4")) {
                                fragment.statusItems.add(statusItem);
                            }
                        }

                         // This branch runs whenever the directory had files, even if the filter
                         // kept none of them.
                         fragment.handler.post(new ViewUpdateRunnable(fragment,2));

                    } else {
                        fragment.handler.post(new VisibilityRunnable(fragment,2));
                    }


                    // An exception earlier in the block skips this call.
                    fragment.binding.swipeRefresh.setRefreshing(false);

                } catch (Exception e) {
                    Log.d("statusTest", "Errror : " + e.getMessage());
                    e.printStackTrace();
                }
                break;
        }
    }

    public FileLoadTask(ComponentCallbacks target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
