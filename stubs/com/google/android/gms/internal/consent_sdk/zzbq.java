// Stand-in for the User Messaging Platform's internal consent-form loader.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * b loads the form and hands it to the success listener. No form is needed here, so the form closes
 * at once.
 */
public final class zzbq {
    public void b(zzbg onLoaded, zzbh onFailed) {
        new Handler(Looper.getMainLooper()).post(onLoaded::a);
    }
}
