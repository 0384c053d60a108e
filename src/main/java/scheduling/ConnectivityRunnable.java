/*
 * Runs one upload attempt for a transport context. It first hands the event store to the resolver,
 * wrapped in a CallbackAdapter, then uploads if a network is connected and otherwise reschedules
 * with the attempt count raised by one. A ResolveException also reschedules at attempt plus one,
 * and the finally block runs the completion callback on every path.
 */
package scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import events.EventStore;
import lazy.ResolveException;
import app.lazy.ValueResolver;
import app.ui.CallbackAdapter;

import runtime.TransportContext;
import runtime.TransportContextImpl;

import java.util.Objects;

public final class ConnectivityRunnable implements Runnable {

    public final TransportContext context;
    public final int attempt;
    public final Runnable callback;
    public final Scheduler scheduler;

    @Override
    public final void run() {
        TransportContext bundle = context;
        int n = attempt;
        Runnable runnable = callback;
        Scheduler scheduler1 = scheduler;
        ValueResolver resolver = scheduler1.resolver;
        try {
            EventStore eventStore = scheduler1.eventStore;
            Objects.requireNonNull(eventStore);

            resolver.resolve(new CallbackAdapter(eventStore));

            NetworkInfo activeNetworkInfo = ((ConnectivityManager)scheduler1.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // No active network and a present but disconnected one are treated alike; for example,
            // attempt 2 while offline is rescheduled as attempt 3.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {

                resolver.resolve(new RetryCallback(scheduler1, bundle, n));

            } else {
                scheduler1.upload(bundle, n);

            }
        } catch (ResolveException e) {
            scheduler1.workScheduler.schedule(bundle, n + 1);
        } finally {
            runnable.run();
        }

    }

    public ConnectivityRunnable(Scheduler scheduler, TransportContextImpl transportContext, int n, Runnable runnable) {
        this.scheduler = scheduler;
        this.context = transportContext;
        this.attempt = n;
        this.callback = runnable;
    }
}
