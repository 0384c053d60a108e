// Stand-in for kotlinx.coroutines.Dispatchers.
package w9;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Members: background is the served Dispatchers.IO.
 */
public final class DispatcherHolder {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private DispatcherHolder() {
    }
}
