package app.watchers;

import android.content.Context;

/**
 * FileWatcher that MediaScanner.startBusinessFileTask starts over the WhatsApp Business media folder.
 */
public final class FolderWatcher extends FileWatcher {
    /**
     * Behaves exactly as FileWatcher; only the type differs.
     */
    public FolderWatcher(Context context, String path) {
        super(context, path);
    }
}
