// Stand-in for play-services-base's com.google.android.gms.common.internal.TelemetryData (not
// served).
package com.google.android.gms.common.internal;

/**
 * A batch of client telemetry to log.
 */
public final class TelemetryData {
}
