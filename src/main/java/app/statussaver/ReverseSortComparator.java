/*
 * Comparator over MediaItemModel that keeps an int sortType fixed at construction and switches on
 * it inside compare.
 */
package app.statussaver;

import java.util.Comparator;

import app.model.MediaItemModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Orders MediaItemModel entries newest first by lastModified; every sortType orders them alike.
 */
public final class ReverseSortComparator implements Comparator {
    public final int sortType;

    public ReverseSortComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(Object o1, Object o2) {
        int result;
        switch (sortType) {
            case 0:
                result = Intrinsics.compare(((MediaItemModel) o1).lastModified, ((MediaItemModel) o2).lastModified);
                break;
            default:
                result = Intrinsics.compare(((MediaItemModel) o1).lastModified, ((MediaItemModel) o2).lastModified);
                break;
        }
        // Negation turns the ascending compare into descending, e.g. lastModified 5 against 9
        // compares to -1 and returns 1, so the item with 9 sorts first.
        return -result;
    }
}
