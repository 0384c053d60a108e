/*
 * For each map entry, records one drop with reason INVALID_PAYLOD in the scheduler's metrics
 * store, passing the String key and the Integer value widened to long; an empty map records
 * nothing.
 */
package scheduling;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.lazy.ValueResolver;

import metrics.EventReason;

public final class ReportFailuresCallback implements ValueResolver.Supplier{
    public final Scheduler scheduler;
    public final Map payloads;

    @Override
    public final Object get() {
        Scheduler scheduler1 = scheduler;
        for (Map.Entry entry : (Set<Map.Entry>) payloads.entrySet()) {

            // Values must be Integer; any other type throws ClassCastException.
            long j = ((Integer)entry.getValue()).intValue();
            EventReason.Reason reason = EventReason.Reason.INVALID_PAYLOD;

            scheduler1.metricsStore.recordDrop(j,reason,(String)entry.getKey());


        }

        return null;
    }

    public ReportFailuresCallback(Scheduler scheduler, HashMap obj) {
        this.scheduler = scheduler;
        this.payloads = obj;
    }
}
