package app.watchers;

import android.content.Context;
import android.os.Build;

import app.statussaver.MediaRegistry;

/**
 * FileWatcher over the WhatsApp media folder, started from the splash screen.
 */
public final class WaFileObserver extends FileWatcher {
    public WaFileObserver(Context context) {
        // From Android 11 (R), whatsAppAndroidMediaPath is watched; below that, whatsAppMediaPath.
        super(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? MediaRegistry.whatsAppAndroidMediaPath : MediaRegistry.whatsAppMediaPath);
    }
}
