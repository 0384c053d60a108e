/*
 * Orders DeletedMediaModel entries newest first: negating the compare of lastModified puts the
 * larger timestamp before the smaller one.
 */
package app.statussaver;

import java.util.Comparator;

import app.model.DeletedMediaModel;
import kotlin.jvm.internal.Intrinsics;

public final class DescendingEntryComparator implements Comparator {
    public DescendingEntryComparator() {
    }

    @Override
    public int compare(Object o1, Object o2) {
        return -Intrinsics.compare(((DeletedMediaModel) o1).lastModified, ((DeletedMediaModel) o2).lastModified);
    }
}
