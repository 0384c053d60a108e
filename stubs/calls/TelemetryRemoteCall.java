// Stand-in for the play-services-base remote call that logs telemetry data
// (com.google.android.gms.common.internal.service.zao).
package calls;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * The remote call that sends one TelemetryData to the telemetry service.
 */
public final class TelemetryRemoteCall {
    public final TelemetryData data;

    public TelemetryRemoteCall(TelemetryData data) {
        this.data = data;
    }
}
