// Stand-in for kotlin.collections.CollectionsKt's toList and last, handing on to the served ones.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> T last(List<? extends T> items) {
        return CollectionsKt.last(items);
    }
}
