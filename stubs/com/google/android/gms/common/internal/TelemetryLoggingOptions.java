// Stand-in for play-services-base's com.google.android.gms.common.internal.TelemetryLoggingOptions
// (play-services-base is not served; basement lacks it).
package com.google.android.gms.common.internal;

import apicore.ApiDescriptor;

/**
 * Options of the client telemetry API; c is the default (no API name).
 */
public final class TelemetryLoggingOptions implements ApiDescriptor.Options {
    public static final TelemetryLoggingOptions c = new TelemetryLoggingOptions();

    private TelemetryLoggingOptions() {
    }
}
