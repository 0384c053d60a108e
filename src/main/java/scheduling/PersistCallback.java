/*
 * Supplies, on demand, the event store's answer to whether the given transport context still has
 * pending events.
 */
package scheduling;

import app.lazy.ValueResolver;

import runtime.TransportContext;

public final class PersistCallback implements ValueResolver.Supplier{
    public final Scheduler scheduler;
    public final TransportContext context;

    public PersistCallback(Scheduler scheduler, TransportContext context) {
        this.scheduler = scheduler;
        this.context = context;
    }

    @Override
    public final Object get() {
        return this.scheduler.eventStore.hasPendingEvents(this.context);
    }
}
