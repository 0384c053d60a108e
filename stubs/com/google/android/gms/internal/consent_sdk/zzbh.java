// Stand-in for the User Messaging Platform's internal form-load-failure listener.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * The dismiss listener hears the error.
 */
public final class zzbh {
    public final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbh(ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }

    public void a(FormError formError) {
        listener.onConsentFormDismissed(formError);
    }
}
