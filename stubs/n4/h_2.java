// Stand-in for the mobile-ads SDK's banner AdView under its R8 name (b = loadAd, a = destroy), with
// no network.
package n4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A load shows a plain "Ad" label and then tells the listener the ad loaded.
 */
public class h_2 extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;
    private c_2 adListener;
    private boolean destroyed;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void b(f adRequest) {
        // Ignores request, unit id and size; unlike the SDK, never fails.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            removeAllViews();
            addView(label);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void a() {
        destroyed = true;
        removeAllViews();
    }
}
