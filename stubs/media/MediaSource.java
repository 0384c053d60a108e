// Stand-in for the code's wrapper over a served androidx DocumentFile.
package media;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * Members: uri is the document's uri and getFileName its display name.
 */
public class MediaSource {
    public final DocumentFile document;
    public final Uri uri;

    public MediaSource(DocumentFile document) {
        this.document = document;
        this.uri = document.getUri();
    }

    public Uri getUri() {
        return uri;
    }

    public String getFileName() {
        return document.getName();
    }
}
