/*
 * Implements the advertising-ID service calls as binder transactions on a remote object. Each
 * method writes the service's interface token into a fresh request parcel and sends it under a
 * fixed transaction code. It then reads one value from the reply parcel that the inherited
 * transact hands back, and recycles that reply.
 */
package app.advertising;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends RemoteBinderProxy implements AdvertisingIdService {

    public AdvertisingIdProxy(IBinder remote) {
        super(remote);
    }

    @Override
    public String getAdvertisingId() throws RemoteException {

        Parcel requestData = Parcel.obtain();
        // The token must match the descriptor the remote side checks, or the remote call fails.
        requestData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");

        // The inherited transact recycles requestData in every case, so only the reply is recycled
        // here.
        Parcel responseData = transact(1, requestData);
        String advertisingId = responseData.readString();
        responseData.recycle();
        return advertisingId;
    }

    @Override
    public boolean queryAdTrackingState() throws RemoteException {

        Parcel requestData = Parcel.obtain();
        requestData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // This is the only call that sends an argument after the token: the int 1.
        requestData.writeInt(1);

        Parcel responseData = transact(2, requestData);
        // Any nonzero int in the reply reads as true, e.g. 1 or -1; 0 reads as false.
        boolean success = responseData.readInt() != 0;
        responseData.recycle();
        return success;
    }

    @Override
    public boolean isLimitAdTrackingEnabled() throws RemoteException {

        Parcel requestData = Parcel.obtain();
        requestData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");

        Parcel responseData = transact(6, requestData);
        boolean limitAdTrackingEnabled = responseData.readInt() != 0;
        responseData.recycle();
        return limitAdTrackingEnabled;
    }
}
