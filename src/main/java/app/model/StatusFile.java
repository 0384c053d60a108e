package app.model;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

/**
 * A status or saved media file, read either as a plain File or, under scoped storage, as a
 * DocumentFile of the granted tree. postPath is the path handed to the repost dialog.
 */
public final class StatusFile {
    public final String fileName;
    public final String postPath;
    public final File file;
    public final DocumentFile document;
    public final boolean isVideo;
    public final boolean isDirectory;

    public StatusFile(String fileName, String path, File file) {
        this.fileName = fileName;
        this.postPath = path;
        this.file = file;
        this.document = null;
        // The check is on the ".mp4" suffix only and is case-sensitive: "a.MP4" is not treated as
        // a video.
        this.isVideo = fileName.endsWith(".mp4");
        // Read once here, so the flag does not follow later changes on disk.
        this.isDirectory = file.isDirectory();
    }

    public StatusFile(DocumentFile document, String path) {
        this.fileName = document.getName();
        this.postPath = path;
        // Built from the passed path, so file and postPath always agree. Reads still go through
        // document.
        this.file = new File(path);
        this.document = document;
        this.isVideo = path.endsWith(".mp4");
        this.isDirectory = document.isDirectory();
    }
}
