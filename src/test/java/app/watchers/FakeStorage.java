/*
 * Test doubles for two system content providers, registered under their real authorities by
 * install(), so the app's MediaStore inserts and document-tree reads work on real files in
 * Robolectric's external storage. Media maps row ids to files and to the table URI each was
 * inserted into. Documents maps "primary:<path>" ids to files under a root derived from
 * MediaRegistry, listing entries for children URIs and returning a single row otherwise. install
 * must run before the code under test resolves these authorities.
 */
package app.watchers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.statussaver.MediaRegistry;

/**
 * The system's storage providers as the tests need them, over the files under external storage:
 * MediaStore (rows are files at RELATIVE_PATH/DISPLAY_NAME) and the external-storage documents
 * provider (tree and document URIs whose ids are "primary:<path>").
 */
public final class FakeStorage {
    public static void install() {
        // Registering under MediaStore.AUTHORITY routes every MediaStore table URI to this one
        // Media instance.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(Documents.class, "com.android.externalstorage.documents");
        // Known to the system as a documents provider, so that its document URIs count as such.
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = "com.android.externalstorage.documents";
        info.providerInfo.packageName = "com.android.externalstorage";
        info.providerInfo.name = "ExternalStorageProvider";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), info);
    }

    public static final class Media extends ContentProvider {
        /**
         * Row id to its backing file; ids come from the map size at insert time.
         */
        public final Map<Long, File> rows = new HashMap<>();
        /**
         * Row id to the table URI it was inserted into, so query returns only the rows of the
         * table asked for.
         */
        public final Map<Long, Uri> tables = new HashMap<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // With RELATIVE_PATH, the file is DISPLAY_NAME inside that folder of external storage,
            // e.g. DCIM/X/ and a.jpg give <storage>/DCIM/X/a.jpg. Without it, the DATA column is
            // taken as the absolute path.
            String rel = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            File file = rel != null
                    ? new File(new File(Environment.getExternalStorageDirectory(), rel), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
                    : new File(values.getAsString(MediaStore.MediaColumns.DATA));
            // The empty file is created at insert time so openFile can open it for writing. If
            // creation fails, null is returned, which callers see as a failed insert.
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
                return null;
            }
            // The new id is one more than the current row count, e.g. the third insert into an
            // unchanged map gets 3.
            long id = rows.size() + 1;
            rows.put(id, file);
            tables.put(id, uri);
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The id is parsed from the URI's last segment; an id with no row gives
            // FileNotFoundException.
            File file = rows.get(ContentUris.parseId(uri));
            if (file == null) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        /** The rows of the table, as the save-folder lookups read them. */
        @Override
        public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            // Columns follow the projection, but each row is added as relative path, name, id, so
            // callers must project exactly three columns in that order or addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map.Entry<Long, File> row : rows.entrySet()) {
                // Only rows of the requested table whose file still exists are returned.
                if (uri.equals(tables.get(row.getKey())) && row.getValue().exists()) {
                    File file = row.getValue();
                    // The relative path is the parent folder minus the storage prefix and its
                    // slash, plus a trailing slash: <storage>/DCIM/X/a.jpg gives DCIM/X/.
                    String rel = file.getParentFile().getPath().substring(Environment.getExternalStorageDirectory().getPath().length() + 1) + "/";
                    cursor.addRow(new Object[]{rel, file.getName(), row.getKey()});
                }
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * The row is removed whether or not the file delete succeeds; 1 is reported only when the
         * row existed and its file was deleted.
         */
        @Override public int delete(Uri uri, String s, String[] a) { File f = rows.remove(ContentUris.parseId(uri)); return f != null && f.delete() ? 1 : 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }
    }

    public static final class Documents extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        /** Under the storage root the app's folder paths were made from. */
        static File file(String documentId) {
            // The root is two folders above the messenger media path, and the id's text after its
            // first colon is a path below it, e.g. primary:Android/media/x gives
            // <root>/Android/media/x.
            File root = new File(MediaRegistry.whatsAppMediaPath).getParentFile().getParentFile();
            return new File(root, documentId.substring(documentId.indexOf(':') + 1));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            String[] columns = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                    DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                    DocumentsContract.Document.COLUMN_SIZE, DocumentsContract.Document.COLUMN_FLAGS};
            // With no projection given, the full document column set is used; named adds skip any
            // column the projection lacks.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : columns);
            List<String> segments = uri.getPathSegments();
            String id = DocumentsContract.getDocumentId(uri);
            File file = file(id);
            // A URI ending in children lists the folder's entries, each with the parent id
            // extended by /name, and gives an empty cursor for a missing or unreadable folder. Any
            // other URI gives one row if the file exists, else none.
            if ("children".equals(segments.get(segments.size() - 1))) {
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child : children) {
                        row(cursor, id + "/" + child.getName(), child);
                    }
                }
            } else if (file.exists()) {
                row(cursor, id, file);
            }
            return cursor;
        }

        static void row(MatrixCursor cursor, String id, File file) {
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, id);
            row.add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, file.getName());
            // Folders get the directory type, names ending in .mp4 get video/mp4, and every other
            // file gets image/jpeg, so notes.pdf is reported as image/jpeg.
            row.add(DocumentsContract.Document.COLUMN_MIME_TYPE, file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR
                    : file.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg");
            row.add(DocumentsContract.Document.COLUMN_LAST_MODIFIED, file.lastModified());
            row.add(DocumentsContract.Document.COLUMN_SIZE, file.length());
            // Flags 0 advertise no write, delete or rename support for any document.
            row.add(DocumentsContract.Document.COLUMN_FLAGS, 0);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // No existence check is made here; opening a missing file throws FileNotFoundException
            // from ParcelFileDescriptor.open.
            return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override public String getType(Uri uri) { return null; }
        /**
         * Changes through this provider are refused: insert returns null, and delete and update
         * report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
