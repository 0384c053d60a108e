/*
 * Concrete value type for the scheduler configuration. It stores a non-null clock and a
 * per-priority map, and builds its equality, hashing and text from those two values.
 */
package scheduling;

import java.util.Map;

import time.Clock;
import transport.Priority;

public final class SchedulerConfigImpl extends SchedulerConfig {

    public final Clock clock;
    public final Map<Priority, TransportConfig> values;

    @Override
    public final Clock getClock() {
        return this.clock;
    }

    @Override
    public final Map<Priority, TransportConfig> getValues() {
        return this.values;
    }

    @Override
    public boolean equals(Object object) {
        boolean isEquals = true;
        if (object == this) {
            return true;
        }
        // Any SchedulerConfig can compare equal, not only this class, because the other side is
        // read through its getters.
        if (object instanceof SchedulerConfig) {
            final SchedulerConfig that = (SchedulerConfig) object;
            if (!this.clock.equals(that.getClock())) {
                isEquals = false;
            } else {
                if (!this.values.equals(that.getValues())) {
                    return false;
                }
            }
            return isEquals;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XORing its hash, so an equal clock
        // and map give equal hashes, as equals requires.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.clock.hashCode();
        h$ *= 1000003;
        h$ ^= this.values.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "SchedulerConfig{"
                + "clock=" + this.clock + ", "
                + "values=" + this.values
                + "}";
    }

    public SchedulerConfigImpl(Clock clock, Map<Priority, TransportConfig> values) {
        // Null arguments are rejected here, which lets equals and hashCode use both fields without
        // null checks.
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.values = values;
    }
}
