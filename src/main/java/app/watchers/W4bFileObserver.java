package app.watchers;

import android.content.Context;
import android.os.Build;

import app.statussaver.MediaRegistry;

/**
 * FileWatcher over the WhatsApp Business media folder, started from the splash screen.
 */
public final class W4bFileObserver extends FileWatcher {
    public W4bFileObserver(Context context) {
        // From Android 11 (R), businessAndroidMediaPath is watched; below that, businessMediaPath.
        super(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? MediaRegistry.businessAndroidMediaPath : MediaRegistry.businessMediaPath);
    }
}
