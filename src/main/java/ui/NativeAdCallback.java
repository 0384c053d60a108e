package ui;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityLanguages;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Puts the native ad loaded for the language screen into the holder that its AdLoadListener reads
 * when the load completes.
 */
public final class NativeAdCallback implements c5.b_2.c_2 {
    public final ActivityLanguages activity;
    public final ObjectRef<c5.b_2> adHolder;

    public NativeAdCallback(ActivityLanguages activity, ObjectRef<c5.b_2> adHolder) {
        this.activity = activity;
        this.adHolder = adHolder;
    }

    @Override
    public final void onNativeAdLoaded(c5.b_2 ad) {
        // Only stores the ad. A later load replaces an earlier one in the same holder.
        this.adHolder.element = ad;
    }
}
