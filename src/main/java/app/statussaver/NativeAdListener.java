/*
 * Callbacks for ad load results: a failure code, a state change, and the views to use once a
 * native ad has loaded.
 */
package app.statussaver;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;

public interface NativeAdListener {
        void onAdFailed(int errorCode);

        void onAdStateChanged(int state);

        void onNativeAdLoaded(RelativeLayout nativeAdLayout, TextView splashAdButton, TemplateView exitNativeAdTemplate);
    }
