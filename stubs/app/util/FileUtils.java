// Stand-in for a file-name helper (commons-io FilenameUtils.getExtension); hands on to commons-io.
package app.util;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

/**
 * File name helpers.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The text after the last dot of the file's name, "" if there is none.
     */
    public static String getExtension(File file) {
        return FilenameUtils.getExtension(file.getName());
    }
}
