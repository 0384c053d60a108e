// Stand-in for the code's DocumentFile wrapper under another package.
package document;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * Members: fromTreeUri opens a tree uri; documentUri is the uri of the tree's root document.
 */
public class MediaSource extends media.MediaSource {
    public final Uri documentUri;

    public MediaSource(DocumentFile document) {
        super(document);
        this.documentUri = uri;
    }

    public static MediaSource fromTreeUri(Uri treeUri, Context context) {
        return new MediaSource(DocumentFile.fromTreeUri(context, treeUri));
    }
}
