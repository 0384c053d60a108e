package app.result;

import java.util.ArrayList;

import app.activity.ActivityHolder;

/**
 * Source of results whose holders wait in queue (DeferredUiAction kind 1 puts one there).
 */
public final class ResultSource {
    public final Queue queue = new Queue();

    /**
     * Holders in the order they were enqueued.
     */
    public static final class Queue {
        public final ArrayList<ActivityHolder> holders = new ArrayList<>();

        /**
         * Synchronized on the queue, so enqueues from several threads keep their order.
         */
        public final synchronized void enqueue(ActivityHolder holder) {
            this.holders.add(holder);
        }
    }
}
