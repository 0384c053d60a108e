/*
 * Sorts an ArrayList in place with the given comparator, skipping the sort call for lists of zero
 * or one element.
 */
package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ListsKt extends CollectionsKt {
    public ListsKt() {
    }

    public static final void sortList(ArrayList list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
