// Stand-in for datatransport's EventStoreModule_StoreConfigFactory (the default store config).
package app.events;

import factory.Factory;

/**
 * Provides the default limits: at most 200 events per load, as datatransport's default config.
 */
public final class EventLimitsProvider implements Factory<EventLimits> {
    @Override
    public EventLimits get() {
        return new EventLimits(200);
    }

    public static final class Holder {
        public static final EventLimitsProvider INSTANCE = new EventLimitsProvider();
    }
}
