// Stand-in for datatransport's TimeModule_UptimeClockFactory (the uptime clock binding).
package clock;

import android.os.SystemClock;

import factory.Factory;

/**
 * Provides the uptime clock, SystemClock.elapsedRealtime().
 */
public final class UptimeClockProvider implements Factory<Clock> {
    @Override
    public Clock get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class Holder {
        public static final UptimeClockProvider INSTANCE = new UptimeClockProvider();
    }
}
