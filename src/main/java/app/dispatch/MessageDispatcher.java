/*
 * Builds a main-looper Handler whose callback handles only messages whose what is 0. It casts obj
 * to PendingTask and checks it under the shared lock, throwing NullPointerException when it is
 * null. syncBarrier enters and leaves the same lock, so it waits for any check that is in
 * progress.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageDispatcher {

    public static MessageDispatcher instance;

    public final Object lock = new Object();

    public MessageDispatcher() {
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what != 0) return false;
                PendingTask task = (PendingTask) msg.obj;
                synchronized (lock) {
                    if (task == null) throw null;
                }
                return true;
            }
        });
    }

    public static final class PendingTask {
    }

    /** Acquires and releases the lock without doing any work. */
    public final void syncBarrier() {
        synchronized (lock) {
            return;
        }
    }
}
