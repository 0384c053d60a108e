// Stand-in for kotlin.collections.CollectionsKt's last, handing on to the served one.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> T last(List<? extends T> items) {
        return CollectionsKt.last(items);
    }
}
