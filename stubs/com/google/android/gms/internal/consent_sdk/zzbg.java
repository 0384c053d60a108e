// Stand-in for the User Messaging Platform's internal form-loaded listener.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

/**
 * Shows the loaded form; a form that needs no answer closes at once, so the listener hears it
 * dismissed with no error.
 */
public final class zzbg {
    public final Activity activity;
    public final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbg(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void a() {
        listener.onConsentFormDismissed(null);
    }
}
