// Stand-in for the mobile-ads SDK's internal initialization manager (zzej, behind
// MobileAds.initialize).
package v4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbnc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Initialization needs no network here: it completes as soon as it runs, and every waiting listener
 * then hears it.
 */
public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final Object settingManagerLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final ArrayList<t4.c_2> listeners = new ArrayList<>();
    public SettingManager settingManager;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** The mediation adapters' states; no adapters are present, so it lists none. */
    public Map<String, Object> getInitializationStatus() {
        return Collections.emptyMap();
    }

    public void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public void initializeOnCallingThread(Context context) {
        settingManager.zzk();
    }

    /**
     * Stand-in for the SDK's setting-manager service: zzs sets who hears the end of
     * initialization, zzo the adapter creator, zzk initializes.
     */
    public static final class SettingManager {
        private InitializationCallback callback;
        private zzbnc adapterCreator;

        public void zzs(InitializationCallback callback) throws RemoteException {
            this.callback = callback;
        }

        public void zzo(zzbnc adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }

        public void zzk() {
            if (callback != null) {
                callback.zzb();
            }
        }
    }
}
