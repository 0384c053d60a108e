package app.statussaver;

import java.util.Comparator;

import app.model.FileItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sorts FileItem entries newest first by lastModified.
 */
public final class DescendingFileComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return -Intrinsics.compare(((FileItem) o1).lastModified, ((FileItem) o2).lastModified);
    }
}
