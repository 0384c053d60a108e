/*
 * Receives a loaded native ad for a ChatOneUser screen. It hides the placeholder text, shows the
 * template view, sets the screen's adLoaded flag and hands the ad to the template. The same ad
 * object is also kept on the screen in loadedNativeAd, so the screen holds the instance the
 * template is showing.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.evsatix.wamr.recover.deleted.messages.wa.ChatOneUser;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadedListener implements c5.b_2.c_2 {
    public final TextView adPlaceText;
    public final TemplateView templateView;
    public final ChatOneUser chat;

    public NativeAdLoadedListener(TextView adPlaceText, TemplateView templateView, ChatOneUser chat) {
        this.adPlaceText = adPlaceText;
        this.templateView = templateView;
        this.chat = chat;
    }

    @Override
    public final void onNativeAdLoaded(c5.b_2 unifiedNativeAd) {
        TextView adPlace_ = this.adPlaceText;
        Intrinsics.checkNotNullParameter(adPlace_, "$adPlaceText");
        TemplateView mobMyTemplate = this.templateView;
        Intrinsics.checkNotNullParameter(mobMyTemplate, "$my_template");
        ChatOneUser chat_ = this.chat;
        Intrinsics.checkNotNullParameter(chat_, "this$0");
        adPlace_.setVisibility(View.GONE);
        mobMyTemplate.setVisibility(View.VISIBLE);
        chat_.adLoaded = true;
        mobMyTemplate.setNativeAd(unifiedNativeAd);
        chat_.loadedNativeAd = unifiedNativeAd;
    }
}
