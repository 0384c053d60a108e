// Stand-in for the User Messaging Platform's ConsentForm.
package com.google.android.ump;

/**
 * Its listener hears the form close, with the error if one occurred.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
