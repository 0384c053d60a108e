// Stand-in for datatransport's TimeModule_EventClockFactory (the wall clock binding).
package clock;

import factory.Factory;

/**
 * Provides the wall clock, System.currentTimeMillis().
 */
public final class WallClockProvider implements Factory<Clock> {
    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }

    public static final class Holder {
        public static final WallClockProvider INSTANCE = new WallClockProvider();
    }
}
