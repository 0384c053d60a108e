/*
 * Starts an app open ad load when run: run() builds a zzavg from the context, ad unit id, the
 * request's adRequest, the caller's orientation and the callback, then calls its zza(). An
 * IllegalStateException from either step is reported through zzbsf under the "AppOpenAd.load" tag
 * instead of leaving run().
 */
package ads.appopen;

import android.content.Context;

import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzbsf;

import adrequest.AppOpenAdRequest;

public final class AppOpenAdIntLoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AppOpenAdRequest request;
    /**
     * Passed unchanged as the fourth zzavg argument; unlike AppOpenAdLoadTask, the caller chooses
     * this value.
     */
    public final int orientation;
    public final AppOpenAdWrapper.AppOpenAdCallback callback;

    public AppOpenAdIntLoadTask(Context context, String adUnitId, AppOpenAdRequest request, int orientation, AppOpenAdWrapper.AppOpenAdCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            zzavg loader = new zzavg(context, adUnitId, request.adRequest, orientation, callback);
            loader.zza();
        } catch (IllegalStateException e) {
            zzbsf.zza(context).zzf(e, "AppOpenAd.load");
        }

    }


}
