package app.events;

import clock.Clock;
import clock.UptimeClockProvider;
import clock.WallClockProvider;
import factory.Factory;
import inject.Provider;

public final class EventStoreFactory implements Factory {
    public final Provider<Clock> firstProvider;
    public final Provider<Clock> secondProvider;
    public final Provider<EventLimits> eventProvider;
    public final Provider<MetadataSource> metadataProvider;
    public final Provider<String> nameProvider;

    @Override
    public final Object get() {
        Object wallClock = this.firstProvider.get();
        Object uptimeClock = this.secondProvider.get();
        Object limits = this.eventProvider.get();
        Object metadata = this.metadataProvider.get();
        Provider<String> names = this.nameProvider;
        return new EventStore((Clock)wallClock, (Clock)uptimeClock, (EventLimits)limits, (MetadataSource)metadata, names);
    }

    public EventStoreFactory(Provider metadataProvider, Provider nameProvider) {
        WallClockProvider wallClockProvider = WallClockProvider.Holder.INSTANCE;
        UptimeClockProvider uptimeClockProvider = UptimeClockProvider.Holder.INSTANCE;
        EventLimitsProvider eventLimitsProvider = EventLimitsProvider.Holder.INSTANCE;
        this.firstProvider = wallClockProvider;
        this.secondProvider = uptimeClockProvider;
        this.eventProvider = eventLimitsProvider;
        this.metadataProvider = metadataProvider;
        this.nameProvider = nameProvider;
    }
}
