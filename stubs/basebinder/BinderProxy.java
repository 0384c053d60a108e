// Stand-in for play-services-base's BaseProxy (com.google.android.gms.internal.base.zaa), the base
// of its service proxies.
package basebinder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A proxy for a remote service interface, holding its binder and interface descriptor.
 */
public class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
