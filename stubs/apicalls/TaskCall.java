// Stand-in for play-services-base's com.google.android.gms.common.api.internal.TaskApiCall and its
// Builder (not served).
package apicalls;

import calls.TelemetryRemoteCall;
import features.ApiFeature;

/**
 * A Google API call run as a task: the remote call, the features it needs and whether missing
 * features are resolved automatically.
 */
public final class TaskCall {
    public final ApiFeature[] features;
    public final boolean autoResolve;
    public final TelemetryRemoteCall remoteCall;

    TaskCall(Builder builder) {
        this.features = builder.features;
        this.autoResolve = builder.autoResolve;
        this.remoteCall = builder.remoteCall;
    }

    public static final class Builder<T> {
        public ApiFeature[] features;
        public boolean autoResolve = true;
        public TelemetryRemoteCall remoteCall;

        /**
         * build accepts a null remoteCall here, where the real TaskApiCall.Builder throws.
         */
        public TaskCall build() {
            return new TaskCall(this);
        }
    }
}
