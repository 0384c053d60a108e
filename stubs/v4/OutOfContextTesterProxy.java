// Stand-in for the mobile-ads SDK's internal binder proxy of the out-of-context tester creator.
package v4;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps the remote binder.
 */
public final class OutOfContextTesterProxy implements IInterface {
    private final IBinder remote;

    public OutOfContextTesterProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
