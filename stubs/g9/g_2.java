// Stand-in for kotlin.collections.EmptyList under its R8 name.
package g9;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Members: f_3 is the served empty list.
 */
public final class g_2 {
    public static final List f_3 = CollectionsKt.emptyList();

    private g_2() {
    }
}
