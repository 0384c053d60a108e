// Stand-in for kotlinx.coroutines.Dispatchers.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Members: backgroundContext is Dispatchers.IO and defaultDispatcher hands on to
 * Dispatchers.Default.
 */
public final class DispatcherProvider {
    public static final CoroutineContext backgroundContext = Dispatchers.getIO();
    public static final SharedScheduler defaultDispatcher = new SharedScheduler();

    private DispatcherProvider() {
    }
}
