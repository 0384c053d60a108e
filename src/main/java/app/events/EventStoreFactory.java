/*
 * Builds a new event store on each get. The wall clock, the uptime clock and the event limits come
 * from fixed singleton providers, while the metadata and name providers are injected. The clock,
 * limit and metadata providers are resolved at every call, but the name provider itself is handed
 * to the store unresolved.
 */
package app.events;

import clock.Clock;
import clock.UptimeClockProvider;
import clock.WallClockProvider;
import factory.Factory;
import inject.Provider;

public final class EventStoreFactory implements Factory {
    public final Provider<Clock> wallClockProvider;
    public final Provider<Clock> uptimeClockProvider;
    public final Provider<EventLimits> limitsProvider;
    public final Provider<MetadataSource> metadataProvider;
    public final Provider<String> nameProvider;

    @Override
    public final Object get() {
        Clock wallClock = this.wallClockProvider.get();
        Clock uptimeClock = this.uptimeClockProvider.get();
        EventLimits limits = this.limitsProvider.get();
        MetadataSource metadata = this.metadataProvider.get();
        Provider<String> names = this.nameProvider;
        return new EventStore(wallClock, uptimeClock, limits, metadata, names);
    }

    public EventStoreFactory(Provider metadataProvider, Provider nameProvider) {
        // Only the metadata and name sources are configurable; the clocks and limits always come
        // from their holder singletons.
        WallClockProvider wallClockProvider = WallClockProvider.Holder.INSTANCE;
        UptimeClockProvider uptimeClockProvider = UptimeClockProvider.Holder.INSTANCE;
        EventLimitsProvider eventLimitsProvider = EventLimitsProvider.Holder.INSTANCE;
        this.wallClockProvider = wallClockProvider;
        this.uptimeClockProvider = uptimeClockProvider;
        this.limitsProvider = eventLimitsProvider;
        this.metadataProvider = metadataProvider;
        this.nameProvider = nameProvider;
    }
}
