/*
 * Binder proxy that wraps the given IBinder under the client telemetry service interface
 * descriptor.
 */
package telemetry;

import android.os.IBinder;

import basebinder.BinderProxy;

public final class TelemetryServiceProxy extends BinderProxy {
    public TelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

}
