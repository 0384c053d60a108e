/*
 * Holds a clock and a per-priority transport configuration, and derives a retry delay from them.
 */
package scheduling;

import com.google.auto.value.AutoValue;

import java.util.Map;
import java.util.Set;

import time.Clock;
import transport.Priority;

@AutoValue
public abstract class SchedulerConfig {

    public abstract Clock getClock();

    public abstract Map<Priority, TransportConfig> getValues();

    /**
     * The priority must have an entry in getValues(), or the null config throws
     * NullPointerException. Example with an init delay of 1000: attempt 1 takes log(0), giving a
     * ratio of -0.0 and a factor of 1.0, so 1000; attempt 2 gives 1000*3*(log 10000/log 1000,
     * about 1.33), so 4000. The result is then raised to at least currentTime minus the clock's
     * time and capped at the max delay.
     */
    public final long calculateBackoffDelay(Priority priority, long currentTime, int attempt) {
        final long diffMs = currentTime - this.getClock().getTime();
        final TransportConfig config = this.getValues().get(priority);
        final long diffInitial = config.getInitDelay();
        int diffAttempt = attempt - 1;
        final long base = 2;
        long diffBase = diffInitial > base ? diffInitial : base;
        double diffLog = Math.log(10000) / Math.log(diffBase * diffAttempt);
        double diffPower = diffInitial * Math.pow(3.0, diffAttempt) * Math.max(1.0, diffLog);
        return Math.min(Math.max((long) diffPower, diffMs), config.getMaxDelay());
    }

    @AutoValue
    public abstract static class TransportConfig {

        public abstract long getInitDelay();

        public abstract Set<JobConstraint> getConstraints();

        public abstract long getMaxDelay();

        @AutoValue.Builder
        public abstract static class Builder {}

    }

    public enum JobConstraint {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING,
    }
}
