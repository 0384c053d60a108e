package fetcher;

import android.content.Context;

import app.statussaver.MediaRegistry;

/**
 * Started when a captured message carries media: makes sure the media folder is being watched,
 * so that the file the messenger downloads for it gets kept.
 */
public final class MediaFetcher {
    public static void start(Context context) {
        // Starts a task only when none was recorded or the referenced one has been cleared, so
        // repeated calls while a task is alive do nothing.
        if (MediaRegistry.fileTaskRef == null || MediaRegistry.fileTaskRef.get() == null) {
            MediaRegistry.MediaScanner.startFileTask(context);
        }
    }
}
