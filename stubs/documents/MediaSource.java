// Stand-in for the code's DocumentFile wrapper under another package.
package documents;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * Members: create and fromUri open a tree uri (DocumentFile.fromTreeUri), so uri is the tree's root
 * document.
 */
public class MediaSource extends media.MediaSource {
    public MediaSource(DocumentFile document) {
        super(document);
    }

    public static MediaSource create(Uri treeUri, Context context) {
        return new MediaSource(DocumentFile.fromTreeUri(context, treeUri));
    }

    public static MediaSource fromUri(Uri treeUri, Context context) {
        return create(treeUri, context);
    }
}
