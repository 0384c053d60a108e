// Stand-in for the mobile-ads SDK's internal initialization callback (zzei).
package v4;

import java.util.ArrayList;

/**
 * Marks the manager initialized and tells every waiting listener.
 */
public final class InitializationCallback {
    public final MobileAdsSettingManager manager;

    public InitializationCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void zzb() {
        ArrayList<t4.c_2> waiting;
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
            waiting = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        for (t4.c_2 listener : waiting) {
            listener.a();
        }
    }
}
