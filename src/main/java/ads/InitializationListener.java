/*
 * When its a() method runs, asks the given manager to load an interstitial with the stored
 * context, but only if the manager's interstitialAd is null.
 */
package ads;

import android.content.Context;
import android.util.Log;

public final class InitializationListener implements t4.c_2 {
    public final InterstitialAdManager manager;
    public final Context context;

    public InitializationListener(InterstitialAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void a() {
        if (manager.interstitialAd == null) {
            Log.d("interTest", "onInitializationComplete");
            manager.loadInterstitial(context);
        }
    }
}
