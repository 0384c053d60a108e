/*
 * Load task of the same shape as the other app open tasks, but it takes an AdRequestParams and
 * reports failures under its own tag. run() builds a zzavg from the context, ad unit id, the
 * params' adRequest, the given orientation and the callback, then calls zza() on it. The fields
 * are final and set only in the constructor, so each run uses the same inputs.
 */
package ads.appopen;

import android.content.Context;

import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzbsf;

import admanager.AdRequestParams;

public final class AppOpenAdManagerLoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    /**
     * Only this object's adRequest field is read when the loader is built.
     */
    public final AdRequestParams request;
    public final int orientation;
    public final AppOpenAdWrapper.AppOpenAdCallback callback;

    public AppOpenAdManagerLoadTask(
            Context context,
            String adUnitId,
            AdRequestParams request,
            int orientation,
            AppOpenAdWrapper.AppOpenAdCallback callback
    ) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // An IllegalStateException from building or starting the loader goes to the crash reporter
        // under the "AppOpenAdManager.load" tag rather than being thrown out of run().
        try {
            zzavg loader = new zzavg(context, adUnitId, request.adRequest, orientation, callback);
            loader.zza();
        } catch (IllegalStateException e) {
            zzbsf.zza(context).zzf(e, "AppOpenAdManager.load");
        }

    }

}
