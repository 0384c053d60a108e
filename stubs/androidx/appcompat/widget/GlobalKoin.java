// Stand-in for org.koin.core.context.GlobalContext under the name R8 gave it.
package androidx.appcompat.widget;

/**
 * Members: current is the started Koin application, or null before the start. The served
 * GlobalContext gets the same application when it starts (see
 * sa.DependencyGraph.createEagerInstances).
 */
public final class GlobalKoin {
    public static sa.b_2 current;

    private GlobalKoin() {
    }
}
