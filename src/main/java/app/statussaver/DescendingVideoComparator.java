package app.statussaver;

import java.util.Comparator;

import app.model.StatusItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sorts StatusItem entries newest first by lastModified.
 */
public final class DescendingVideoComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return -Intrinsics.compare(((StatusItem) o1).lastModified, ((StatusItem) o2).lastModified);
    }
}
