/*
 * API client for the client telemetry service. The static block builds the ApiDescriptor named
 * "ClientTelemetry.API" around a TelemetryClientFactory, and every instance is constructed against
 * that descriptor with TelemetryLoggingOptions.c. requestClientTelemetry wraps one TelemetryData
 * in a TelemetryRemoteCall and submits it as a task that is returned as a ReviewTaskSource.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import apicalls.TaskCall;

import apicore.ApiClientBase;
import apicore.ApiDescriptor;

import basebinder.BaseFeatures;

import calls.TelemetryRemoteCall;

import features.ApiFeature;

import tasks.ReviewTaskSource;

public final class TelemetryClient
        extends ApiClientBase {

    /**
     * Set once in the static initializer, which runs before any constructor can read it.
     */
    public static final ApiDescriptor API;

    public final ReviewTaskSource requestClientTelemetry(TelemetryData telemetryData) {
        TaskCall.Builder builder = new TaskCall.Builder<>();
        builder.features = new ApiFeature[]{BaseFeatures.clientTelemetry};
        // Auto resolve is off, and the call declares the clientTelemetry feature as required.
        builder.autoResolve = false;
        builder.remoteCall = new TelemetryRemoteCall(telemetryData);
        TaskCall taskApiCall = builder.build();
        return submit(2, taskApiCall);
    }

    public TelemetryClient(Context context) {
        super(context, API, TelemetryLoggingOptions.c, ApiClientBase.Config.DEFAULT);
    }

    static {
        ApiDescriptor.ClientId clientId = new ApiDescriptor.ClientId<>();
        TelemetryClientFactory factory = new TelemetryClientFactory();
        API = new ApiDescriptor<>("ClientTelemetry.API", factory, clientId);
    }
}
