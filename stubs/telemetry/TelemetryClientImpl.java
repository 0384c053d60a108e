// Stand-in for play-services-base's client telemetry GmsClient
// (com.google.android.gms.common.internal.service.zap; not served).
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import apicalls.ConnectionListener;
import apicalls.FailureListener;
import apicore.ApiDescriptor;

/**
 * The client of the client telemetry API, holding what it was built with.
 */
public final class TelemetryClientImpl implements ApiDescriptor.Client {
    public final Context context;
    public final Looper looper;
    public final ClientSettings clientSettings;
    public final TelemetryLoggingOptions options;
    public final ConnectionListener connectionListener;
    public final FailureListener failureListener;

    /**
     * Only keeps its arguments; the GmsClient it imitates binds to the telemetry service when
     * connected, while this one never connects or calls the listeners.
     */
    public TelemetryClientImpl(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions options,
            ConnectionListener connectionListener, FailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.clientSettings = clientSettings;
        this.options = options;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }
}
