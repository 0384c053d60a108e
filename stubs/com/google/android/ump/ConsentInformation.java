// Stand-in for the User Messaging Platform's ConsentInformation (not served here).
package com.google.android.ump;

import android.app.Activity;

import consent.ConsentCheckListener;

/**
 * canRequestAds() tells whether ads may be requested; requestConsentInfoUpdate asks for the user's
 * consent state and reports success to the first listener, failure to the second.
 */
public interface ConsentInformation {
    boolean canRequestAds();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  ConsentCheckListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
