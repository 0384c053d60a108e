/*
 * Declares the three calls an advertising-ID binder offers; each can throw RemoteException when
 * the remote call fails.
 */
package app.advertising;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getAdvertisingId() throws RemoteException;
    boolean isLimitAdTrackingEnabled() throws RemoteException;
    boolean queryAdTrackingState() throws RemoteException;
}
