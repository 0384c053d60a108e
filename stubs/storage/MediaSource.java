// Stand-in for the code's DocumentFile wrapper under another package.
package storage;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * Members: resolve opens a tree uri.
 */
public class MediaSource extends media.MediaSource {
    public MediaSource(DocumentFile document) {
        super(document);
    }

    public static MediaSource resolve(Uri treeUri, Context context) {
        return new MediaSource(DocumentFile.fromTreeUri(context, treeUri));
    }
}
