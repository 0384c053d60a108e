/*
 * When supplied, reschedules work for one transport context at the next attempt number.
 */
package scheduling;

import app.lazy.ValueResolver;

import runtime.TransportContext;

public final class RetryCallback implements ValueResolver.Supplier{
    public final Scheduler scheduler;
    public final TransportContext context;
    public final int attempt;

    @Override
    public final Object get() {
        // Example: built with attempt 2, it schedules attempt 3, and the stored value never
        // changes, so each call schedules attempt 3 again.
        this.scheduler.workScheduler.schedule(this.context, this.attempt + 1);
        return null;
    }

    public RetryCallback(Scheduler scheduler, TransportContext context, int attempt) {
        this.scheduler = scheduler;
        this.context = context;
        this.attempt = attempt;
    }
}
