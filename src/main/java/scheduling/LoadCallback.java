/*
 * Supplies, on demand, the batch of stored events that the scheduler's event store loads for one
 * transport context.
 */
package scheduling;

import app.lazy.ValueResolver;

import runtime.TransportContext;

public final class LoadCallback implements ValueResolver.Supplier{
    public final Scheduler scheduler;
    public final TransportContext context;

    public LoadCallback(Scheduler scheduler, TransportContext context) {
        this.scheduler = scheduler;
        this.context = context;
    }

    @Override
    public final Object get() {
        return this.scheduler.eventStore.loadBatch(this.context);
    }
}
