/*
 * Comparator for lists of MediaItemModel; both arguments are cast, so other element types throw
 * ClassCastException.
 */
package app.statussaver;

import java.util.Comparator;

import app.model.MediaItemModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sorts MediaItemModel entries newest first by lastModified.
 */
public final class DescendingVideoComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        // Negation flips the order, e.g. 400 against 100 compares to 1 and returns -1.
        return -Intrinsics.compare(((MediaItemModel) o1).lastModified, ((MediaItemModel) o2).lastModified);
    }
}
