package image;

/**
 * Path building for the saved-file checks.
 */
public final class PathUtils {
    /**
     * Appends the separator and the name to the folder already in the builder, e.g. "dir" + "/" +
     * "a.jpg" gives "dir/a.jpg".
     */
    public static String buildPath(StringBuilder folder, String separator, String name) {
        // Appends to the caller's builder, so the builder keeps the separator and name after this
        // returns.
        return folder.append(separator).append(name).toString();
    }
}
