/*
 * Marks a group of events as failed and, in the same supplier call, sets the context's next call
 * time to the clock's current time plus a delay.
 */
package scheduling;

import events.EventStore;
import app.lazy.ValueResolver;

import runtime.TransportContext;

public final class ScheduleEventsCallback implements ValueResolver.Supplier {

    public final Scheduler scheduler;
    public final Iterable events;
    public final TransportContext context;
    public final long delay;

    public ScheduleEventsCallback(Scheduler scheduler, Iterable events, TransportContext context, long delay) {
        this.scheduler = scheduler;
        this.events = events;
        this.context = context;
        this.delay = delay;
    }

    @Override
    public final Object get() {
        EventStore eventStore = scheduler.eventStore;
        // The failure is recorded first, and the clock is read only afterwards, when the next call
        // time is computed.
        eventStore.recordFailure(events);
        eventStore.recordNextCallTime(scheduler.clock.getTime() + delay, context);
        return null;
    }
}
