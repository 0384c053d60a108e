/*
 * Same load as AppOpenAdIntLoadTask, but without an orientation parameter. run() builds a zzavg
 * from the context, ad unit id, adRequest and callback and calls its zza(). An
 * IllegalStateException is reported through zzbsf under "AppOpenAd.load" instead of being thrown.
 */
package ads.appopen;

import android.content.Context;

import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzbsf;

import adrequest.AppOpenAdRequest;

public final class AppOpenAdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AppOpenAdRequest request;
    public final AppOpenAdWrapper.AppOpenAdCallback callback;

    public AppOpenAdLoadTask(
            Context context,
            String adUnitId,
            AppOpenAdRequest request,
            AppOpenAdWrapper.AppOpenAdCallback callback
    ) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // The constant 3 sits in the slot that AppOpenAdIntLoadTask fills from its orientation
            // field.
            zzavg loader = new zzavg(context, adUnitId, request.adRequest, 3, callback);
            loader.zza();
        } catch (IllegalStateException e) {
            zzbsf.zza(context).zzf(e, "AppOpenAd.load");
        }

    }
}
