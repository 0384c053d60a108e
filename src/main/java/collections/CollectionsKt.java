package collections;

import app.statussaver.MediaHelper;

import java.util.Collection;

public class CollectionsKt extends MediaHelper {

    // Size of a collection, or 10 for any other iterable
    public static final int sizeOrDefault(Iterable iterable) {
        // The 10 is only a size estimate for iterables that do not report a size.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
