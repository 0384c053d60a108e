/*
 * Builds the connected client for the telemetry API descriptor. buildClient narrows the generic
 * options to TelemetryLoggingOptions and passes them, with the other arguments unchanged, to a new
 * TelemetryClientImpl.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import apicalls.ConnectionListener;
import apicalls.FailureListener;

import apicore.ApiDescriptor;

public final class TelemetryClientFactory extends ApiDescriptor.Builder {
    @Override
    public final ApiDescriptor.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            ApiDescriptor.Options apiOptions,
            ConnectionListener connectionListener,
            FailureListener failureListener
    ) {
        // Options of any other type make this cast fail with a ClassCastException.
        TelemetryLoggingOptions options = (TelemetryLoggingOptions) apiOptions;
        return new TelemetryClientImpl(context, looper, clientSettings, options, connectionListener, failureListener);
    }

}
