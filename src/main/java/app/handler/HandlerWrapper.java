package app.handler;

import android.os.Handler;

/**
 * Holds the handler of the main looper that MainHandler.kt creates.
 */
public final class HandlerWrapper extends BaseHandlerWrapper {
    /**
     * Work posted to this handler runs on the main thread.
     */
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
