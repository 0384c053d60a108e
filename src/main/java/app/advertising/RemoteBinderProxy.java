/*
 * Wraps a remote IBinder and runs synchronous transactions for subclasses, returning the reply
 * parcel that the caller must read and recycle.
 */
package app.advertising;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderProxy implements IInterface {
    
    public final IBinder remote;

    public RemoteBinderProxy(IBinder binder) {
        remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel transact(
            int code, Parcel data) throws RemoteException {

        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, so callers read results
            // only after a successful call.
            reply.readException();
        } catch (RuntimeException ex) {
            reply.recycle();
            throw ex;
        } finally {
            // The request parcel is recycled on every path, so callers must not touch it after
            // transact.
            data.recycle();
        }
        return reply;
    }
}
