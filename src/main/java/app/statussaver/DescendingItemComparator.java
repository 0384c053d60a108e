/*
 * Comparator for lists of MediaItemModel; both arguments are cast, so any other element type
 * throws ClassCastException.
 */
package app.statussaver;

import java.util.Comparator;

import app.model.MediaItemModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sorts MediaItemModel entries newest first by lastModified.
 */
public final class DescendingItemComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        // Negation flips the order, e.g. 300 against 100 compares to 1 and returns -1.
        return -Intrinsics.compare(((MediaItemModel) a).lastModified, ((MediaItemModel) b).lastModified);
    }
}
