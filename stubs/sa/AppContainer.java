// Stand-in for org.koin.core.KoinApplication under the name MyApplication uses.
package sa;

/**
 * Members: graph is its Koin and logger the shared Koin logger (the same objects as a and b).
 */
public class AppContainer extends b_2 {
    public static final org.koin.core.logger.Logger logger = b;

    public final DependencyGraph graph = a;
}
