package app.watchers;

import android.content.Context;
import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.model.RecoveredFile;
import app.statussaver.EBDeleteChat;
import app.statussaver.LanguageUtils;
import app.statussaver.NotificationHelper;
import app.statussaver.StatusFileUtils;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Watches a messenger's media folder and its subfolders (two levels down, hidden ones left out)
 * and keeps a copy of every file written there. When the messenger deletes a file whose copy is
 * kept, the copy moves to the recovered folder, is listed first in LanguageUtils.recoveredFiles, and
 * is announced by showDeletedNotification and a sticky EBDeleteChat event.
 */
public class FileWatcher extends FileObserver {
    /**
     * CREATE is only acted on for folders. CLOSE_WRITE and MOVED_TO mark a finished file to copy.
     * DELETE and MOVED_FROM trigger recovery.
     */
    public static final int EVENTS = CREATE | CLOSE_WRITE | MOVED_TO | DELETE | MOVED_FROM;

    /**
     * Started watchers are held here until stopped, so that a watcher known only through a weak
     * reference keeps running.
     */
    public static final Set<FileWatcher> running = new HashSet<>();

    public final Context context;
    public final File root;
    public final List<FileObserver> folders = new ArrayList<>();
    /**
     * recoveredFiles and the notification and event are touched only through this handler, on the
     * main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileWatcher(Context context, String path) {
        super(path, EVENTS);
        this.context = context.getApplicationContext();
        this.root = new File(path);
    }

    /**
     * Copies of the files the messenger still has.
     */
    public static File keptFolder(Context context) {
        return context.getExternalFilesDir("kept");
    }

    /**
     * Copies of the files the messenger has deleted; these are the recovered media.
     */
    public static File recoveredFolder(Context context) {
        return context.getExternalFilesDir("recovered");
    }

    /**
     * Lists the recovered files in LanguageUtils.recoveredFiles, newest first, each under its date.
     */
    public static void loadRecovered(Context context) {
        File[] files = recoveredFolder(context).listFiles();
        LanguageUtils.recoveredFiles.clear();
        if (files == null) {
            return;
        }
        // b is compared before a, so the newest modification time comes first.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            LanguageUtils.recoveredFiles.add(new RecoveredFile(file.getPath(), StatusFileUtils.formatDate(file.lastModified())));
        }
    }

    /**
     * Watches the folder if the messenger has created it; the kept copies are listed either way.
     */
    @Override
    public void startWatching() {
        // A missing folder is not watched, but the watcher is still registered. Only a later start
        // picks the folder up.
        if (root.isDirectory()) {
            super.startWatching();
            watchFolders(root, 0);
        }
        // A set, so starting the same watcher twice keeps one entry.
        running.add(this);
        mainHandler.post(() -> {
            // Loads only when the list is empty, so entries recover has already added are not
            // cleared.
            if (LanguageUtils.recoveredFiles.isEmpty()) {
                loadRecovered(context);
            }
        });
    }

    @Override
    public void stopWatching() {
        super.stopWatching();
        for (FileObserver folder : folders) {
            folder.stopWatching();
        }
        folders.clear();
        running.remove(this);
    }

    public void watchFolders(File dir, int depth) {
        File[] files = dir.listFiles();
        // Example: from root at depth 0, root/a and root/a/b are watched, but root/a/b/c is not.
        if (files == null || depth == 2) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory() && !file.getName().startsWith(".")) {
                watch(file);
                watchFolders(file, depth + 1);
            }
        }
    }

    public void watch(File dir) {
        FileObserver observer = new FileObserver(dir.getPath(), EVENTS) {
            @Override
            public void onEvent(int event, String path) {
                handle(event, dir, path);
            }
        };
        observer.startWatching();
        folders.add(observer);
    }

    @Override
    public void onEvent(int event, String path) {
        handle(event, root, path);
    }

    public void handle(int event, File dir, String name) {
        if (name == null || name.startsWith(".")) {
            return;
        }
        File file = new File(dir, name);
        // Masking drops flag bits such as IN_ISDIR that would make the equality tests below fail.
        event &= ALL_EVENTS;
        try {
            if (event == CREATE && file.isDirectory()) {
                // A folder created later is watched itself, but its own subfolders are not walked.
                watch(file);
            } else if ((event == CLOSE_WRITE || event == MOVED_TO) && file.isFile()) {
                // Copies are stored by bare name. A same-named file in another subfolder replaces
                // the kept copy.
                FileUtils.copyFile(file, new File(keptFolder(context), name));
            } else if (event == DELETE || event == MOVED_FROM) {
                recover(name);
            }
        } catch (Exception e) {
            Log.d("fileObserverTest", "error : " + e.getMessage());
        }
    }

    /**
     * Moves the kept copy of a deleted file to the recovered folder and announces it.
     */
    public void recover(String name) {
        File copy = new File(keptFolder(context), name);
        File recovered = new File(recoveredFolder(context), name);
        // Without a kept copy nothing is announced. If the rename fails, the copy stays in the
        // kept folder.
        if (!copy.exists() || !copy.renameTo(recovered)) {
            return;
        }
        // The recovery time becomes the file's date, so loadRecovered orders files by when they
        // were recovered.
        recovered.setLastModified(System.currentTimeMillis());
        mainHandler.post(() -> {
            // Inserted at 0 to keep the newest-first order that loadRecovered builds.
            LanguageUtils.recoveredFiles.add(0, new RecoveredFile(recovered.getPath(), StatusFileUtils.formatDate(recovered.lastModified())));
            NotificationHelper.Notifier.showDeletedNotification(context, "Deleted media recovered", name);
            EventBus.getDefault().postSticky(new EBDeleteChat());
        });
    }
}
