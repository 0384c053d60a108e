// Stand-in for the mobile-ads SDK's MobileAds entry.
package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbza;

import v4.InitializationCallback;
import v4.MobileAdsSettingManager;

/**
 * initialize() starts SDK initialization once, through MobileAdsSettingManager.
 */
public final class AdSdk {
    public static final AdSdk instance = new AdSdk();

    public void initialize(Context context) {
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isInitializing || manager.isInitialized) {
                return;
            }
            manager.isInitializing = true;
        }
        synchronized (manager.settingManagerLock) {
            manager.ensureSettingManager(context);
            try {
                manager.settingManager.zzs(new InitializationCallback(manager));
            } catch (RemoteException e) {
                zzbza.zzk("MobileAdsSettingManager initialization failed", e);
            }
            manager.initializeOnCallingThread(context);
        }
    }
}
