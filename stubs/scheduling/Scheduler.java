// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader.
package scheduling;

import android.content.Context;

import app.lazy.ValueResolver;
import events.EventStore;
import events.EventWriter;
import runtime.TransportContext;
import time.Clock;

/**
 * Uploads the stored events of a transport. No transport backend is served here, so each pending
 * batch is dropped as the uploader does for an unknown backend, and the next call time is set to
 * now.
 */
public final class Scheduler {
    public final Context context;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final Clock clock;
    public final EventWriter metricsStore;
    public final ValueResolver resolver;

    public Scheduler(Context context, EventStore eventStore, WorkScheduler workScheduler, Clock clock,
            EventWriter metricsStore, ValueResolver resolver) {
        this.context = context;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.clock = clock;
        this.metricsStore = metricsStore;
        this.resolver = resolver;
    }

    public void upload(TransportContext transportContext, int attempt) {
        while ((Boolean) resolver.resolve(new PersistCallback(this, transportContext))) {
            Iterable events = (Iterable) resolver.resolve(new LoadCallback(this, transportContext));
            if (!events.iterator().hasNext()) {
                return;
            }
            resolver.resolve(() -> {
                eventStore.recordSuccess(events);
                return null;
            });
        }
        resolver.resolve(new ScheduleDelayedCallback(this, transportContext, 0));
    }

    /**
     * Schedules a later upload attempt of a transport (datatransport's WorkScheduler).
     */
    public interface WorkScheduler {
        void schedule(TransportContext context, int attempt);
    }
}
