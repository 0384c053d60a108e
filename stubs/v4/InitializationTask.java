// Stand-in for the mobile-ads SDK's internal task that initializes on the second executor.
package v4;

import android.content.Context;

/**
 * Initializes the SDK under the setting-manager lock.
 */
public final class InitializationTask implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;

    public InitializationTask(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (manager.settingManagerLock) {
            manager.initializeOnCallingThread(context);
        }
    }
}
