// Stand-in for the mobile-ads SDK's internal task that initializes on a background thread.
package t2;

import android.content.Context;

import v4.MobileAdsSettingManager;

/**
 * Initializes the SDK under the setting-manager lock.
 */
public final class BackgroundAdsInitializer implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;

    public BackgroundAdsInitializer(MobileAdsSettingManager manager, Context context) {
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
