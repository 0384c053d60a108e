// Stand-in for the mobile-ads SDK's internal ad-loader builder (zzbq) under its R8 name.
package v4;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbqr;

/**
 * Holds the native-ad listener (zzk) and the ad listener (zzl) that the loader reports to. zzo
 * takes the native-ad options, which concern real media; the stand-in ads have none, so nothing is
 * kept.
 */
public final class k0_2 {
    public zzbqr nativeAdListener;
    public w3_2 adListener;

    public void zzk(zzbqr listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void zzl(w3_2 listener) throws RemoteException {
        this.adListener = listener;
    }

    public void zzo(zzbdl options) throws RemoteException {
    }
}
