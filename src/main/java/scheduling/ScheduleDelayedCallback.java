/*
 * Stores in the event store the next call time for a transport context, computed as the clock's
 * current time plus a fixed delay.
 */
package scheduling;

import app.lazy.ValueResolver;

import runtime.TransportContext;

public final class ScheduleDelayedCallback implements ValueResolver.Supplier {

    public final Scheduler scheduler;
    public final TransportContext context;
    public final long delay;

    public ScheduleDelayedCallback(Scheduler scheduler, TransportContext context, long delay) {
        this.scheduler = scheduler;
        this.context = context;
        this.delay = delay;
    }

    @Override
    public final Object get() {
        Scheduler scheduler1 = scheduler;

        // Example: a clock reading of 10000 and a delay of 5000 store 15000.
        long tt = scheduler1.clock.getTime() + delay;

        scheduler1.eventStore.recordNextCallTime(tt, context);
        return null;
    }
}
