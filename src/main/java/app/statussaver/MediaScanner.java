/*
 * Asks the system media scanner to index one file. The constructor connects at once. The scan
 * starts only in the connected callback, and the connection is dropped when the scan completes.
 */
package app.statussaver;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public final File file;
    public final MediaScannerConnection connection;

    public MediaScanner(Context context, File file) {
        this.file = file;
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public final void onMediaScannerConnected() {
        this.connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        this.connection.disconnect();
    }
}
