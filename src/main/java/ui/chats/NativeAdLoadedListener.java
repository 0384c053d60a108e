/*
 * Swaps a text placeholder for a native ad once the ad loads. onNativeAdLoaded hides the
 * placeholder text, shows the template view and fills it with the ad. It also records on the
 * activity that an ad is loaded and keeps the ad itself there.
 */
package ui.chats;

import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.evsatix.wamr.recover.deleted.messages.wa.home.ActivityChats;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final TextView adPlaceText;
    public final TemplateView templateView;
    public final ActivityChats chatsActivity;

    public NativeAdLoadedListener(
            TextView adPlaceText,
            TemplateView templateView,
            ActivityChats chatsActivity
    ) {
        this.adPlaceText = adPlaceText;
        this.templateView = templateView;
        this.chatsActivity = chatsActivity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // Each captured value is checked for null before any view changes, so a missing view or
        // activity throws first.
        TextView adPlaceText = this.adPlaceText;
        Intrinsics.checkNotNullParameter(adPlaceText, "$adPlaceText");
        TemplateView my_template = this.templateView;
        Intrinsics.checkNotNullParameter(my_template, "$my_template");
        ActivityChats activity = this.chatsActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // 8 and 0 are View.GONE and View.VISIBLE.
        adPlaceText.setVisibility(8);
        my_template.setVisibility(0);
        activity.isNativeAdLoaded = true;
        my_template.setNativeAd(ad);
        activity.nativeAd = ad;
    }

}
